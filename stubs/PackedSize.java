// Compose's IntOffset as a position callback returns it: x in the high 32 bits, y in the low.
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
