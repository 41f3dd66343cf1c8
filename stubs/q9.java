// Compose's LocalContext under the obfuscated name LinkEmbedsKt reads.
package unnamed;

public final class q9 {
    public static final androidx.compose.runtime.CompositionLocal b = androidx.compose.ui.platform.ComposeViewKt.getLocalContext();
}
