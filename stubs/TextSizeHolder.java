// What ActionDispatcher case 24 makes: an item holding one packed text size (8 sp).
package unnamed;

public final class TextSizeHolder {
    public final long packed;

    public TextSizeHolder(long packed) {
        this.packed = packed;
    }
}
