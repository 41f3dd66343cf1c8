// A page of entries and whether more follow.
package unnamed;

public final class EntryPage {
    public final java.util.List items;
    public final boolean hasMore;

    public EntryPage(java.util.List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }
}
