// A page of entries and whether more follow, under the obfuscated name the files use.
package unnamed;

public final class x50 {
    public final java.util.List items;
    public final boolean hasMore;

    public x50(java.util.List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }
}
