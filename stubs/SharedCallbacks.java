// Shared callbacks object selected by a kind byte (SlotBounds.EMPTY).
package unnamed;

public final class SharedCallbacks {
    public final byte kind;

    public SharedCallbacks(byte kind) {
        this.kind = kind;
    }
}
