// Stands in for Guava's Maps.transformEntry result: an entry whose value is the transformer's output.
package unnamed;

import com.google.common.collect.Maps;
import java.util.Map;

/**
 * Equality is by identity here, while Guava's entry compares key and value.
 */
public final class sz1 implements Map.Entry {
    public final Map.Entry entry;
    public final Maps.EntryTransformer transformer;

    public sz1(Map.Entry entry, Maps.EntryTransformer transformer) {
        this.entry = entry;
        this.transformer = transformer;
    }

    @Override
    public Object getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        return transformer.transformEntry(entry.getKey(), entry.getValue());
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
