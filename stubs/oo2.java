// A pager (a: the entries after a key, d: whether more follow) under the obfuscated name the files use.
package unnamed;

public interface oo2 {
    java.util.List a(Integer key);

    boolean d();
}
