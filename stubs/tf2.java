// androidx.collection's MutableScatterMap (g = get, m = set) under the obfuscated name the files use.
package unnamed;

public final class tf2 {
    private final java.util.HashMap<Object, Object> map = new java.util.HashMap<>();

    public Object g(Object key) {
        return map.get(key);
    }

    public void m(Object key, Object value) {
        map.put(key, value);
    }
}
