// A pager (a: the entries after a key, d: whether more follow).
package unnamed;

public interface Pager {
    java.util.List a(Integer key);

    boolean d();
}
