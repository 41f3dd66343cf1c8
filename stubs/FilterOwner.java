// The owner of an item filter (utils).
package unnamed;

public final class FilterOwner {
    public final mj utils = new mj();
}
