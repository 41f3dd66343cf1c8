// Compose's IntSize as the boxed object its (size, layoutDirection) position callbacks read: width in the high 32 bits, height in the low.
package unnamed;

public final class IntSize {
    public final long packed;

    public IntSize(long packed) {
        this.packed = packed;
    }
}
