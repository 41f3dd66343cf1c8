/*
 * Adapts a Guava EntryTransformer into a Function that wraps each incoming Map.Entry, together
 * with the transformer, in a new sz1.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Maps;
import java.util.Map;

public final class EntryWrapperFunction implements Function {

    public final Maps.EntryTransformer map;

    public EntryWrapperFunction(Maps.EntryTransformer map) {
        this.map = map;
    }

    @Override
    public final Object apply(Object entry) {
        Map.Entry mapEntry = (Map.Entry) entry;
        Maps.EntryTransformer keyMapper = this.map;
        // These getClass calls throw NullPointerException at once if the transformer or the entry
        // is null.
        keyMapper.getClass();
        mapEntry.getClass();
        return new sz1(mapEntry, keyMapper);
    }
}
