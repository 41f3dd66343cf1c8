// Compose's DisposableEffectResult as TaggedTask returns it: what the effect set up (kind 0 a launcher holder, kind 2 a popup).
package unnamed;

public final class EffectResult {
    public final Object target;
    public final byte kind;

    public EffectResult(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
