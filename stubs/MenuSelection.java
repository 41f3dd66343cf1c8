// The selected menu item id of a Controller.
package unnamed;

public final class MenuSelection {
    public int itemId = -1;

    public void select(int itemId) {
        this.itemId = itemId;
    }
}
