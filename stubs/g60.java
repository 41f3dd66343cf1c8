// Compose's Composer.Empty (the slot marker of a value not remembered yet) under the obfuscated name LinkEmbedsKt reads.
package unnamed;

public final class g60 {
    public static final Object a = RememberDefaults.empty;
}
