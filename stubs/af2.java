// androidx.collection's MutableIntObjectMap under the obfuscated name the files use (i = set).
package unnamed;

import androidx.collection.MutableIntObjectMap;

public final class af2 {
    public final MutableIntObjectMap<Object> map = new MutableIntObjectMap<>(6);

    public void i(int key, Object value) {
        map.set(key, value);
    }
}
