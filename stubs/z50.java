// A paged list entry (a: id, b: page key) under the obfuscated name the files use.
package unnamed;

public final class z50 {
    public final int a;
    public final Object item;
    public final Integer b;

    public z50(int id, Object item, Integer key) {
        a = id;
        this.item = item;
        b = key;
    }
}
