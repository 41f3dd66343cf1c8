// The owner of an item filter (utils).
package unnamed;

public final class FilterOwner {
    public final ItemFilter utils = new ItemFilter();
}
