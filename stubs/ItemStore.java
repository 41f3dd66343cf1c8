// Holds the current item; an OverlayItem is enabled while that item is active.
package unnamed;

public interface ItemStore {
    Item current();

    interface Item {
        boolean isActive();
    }
}
