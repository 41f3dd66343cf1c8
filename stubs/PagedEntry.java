// A paged list entry (a: id, b: page key).
package unnamed;

public final class PagedEntry {
    public final int a;
    public final Object item;
    public final Integer b;

    public PagedEntry(int id, Object item, Integer key) {
        a = id;
        this.item = item;
        b = key;
    }
}
