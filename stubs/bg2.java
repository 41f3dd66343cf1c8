// Compose's MutableVector (j = content, l = size, k = removeAt) under the obfuscated name the files use.
package unnamed;

public final class bg2 {
    public Object[] j = new Object[16];
    public int l;

    public void add(Object item) {
        if (l == j.length) j = java.util.Arrays.copyOf(j, l * 2);
        j[l++] = item;
    }

    public Object k(int index) {
        Object item = j[index];
        System.arraycopy(j, index + 1, j, index, l - index - 1);
        j[--l] = null;
        return item;
    }
}
