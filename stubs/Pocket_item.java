// What ActionDispatcher case 24 makes: an item holding one packed size.
package unnamed;

public final class Pocket_item {
    public final long packed;

    public Pocket_item(long packed) {
        this.packed = packed;
    }
}
