// Compose's State under the obfuscated type name LinkEmbedsKt declares read-only states with.
package unnamed;

public interface ox3 extends androidx.compose.runtime.State<Object> {
}
