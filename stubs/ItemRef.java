// A reference to one menu item by its id.
package unnamed;

public final class ItemRef {
    public final int itemId;

    public ItemRef(int itemId) {
        this.itemId = itemId;
    }
}
