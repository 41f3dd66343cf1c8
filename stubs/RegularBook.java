// What ActionDispatcher case 0 makes for a BookData: a RegularBook of kind 2.
package unnamed;

public final class RegularBook {
    public final byte kind;

    public RegularBook(byte kind) {
        this.kind = kind;
    }
}
