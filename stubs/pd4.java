// kotlin.Triple (j: first, k: second, l: third) under the obfuscated name ThemeEditorContent reads a permission with.
package unnamed;

public class pd4 {
    public final Object j;
    public final Object k;
    public final Object l;

    public pd4(Object j, Object k, Object l) {
        this.j = j;
        this.k = k;
        this.l = l;
    }
}
