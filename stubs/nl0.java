// Compose's DisposableEffectScope under the obfuscated name TaggedTask casts its argument to.
package unnamed;

public final class nl0 {
}
