package unnamed;

import java.util.Map;

public final class EntryWrapperFunction implements w41 {

    public final vz1 map;

    public EntryWrapperFunction(vz1 map) {
        this.map = map;
    }

    @Override
    public final Object apply(Object entry) {
        Map.Entry mapEntry = (Map.Entry) entry;
        vz1 keyMapper = this.map;
        // Both getClass() calls throw NullPointerException on a null mapper or entry, before
        // anything is wrapped.
        keyMapper.getClass();
        mapEntry.getClass();
        return new sz1(mapEntry, keyMapper);
    }
}
