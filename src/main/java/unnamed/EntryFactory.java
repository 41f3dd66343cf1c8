/*
 * Builds zm1 entries from a Float value and the linear easing curve, and records each one in an
 * int-keyed map under the given timestamp.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.animation.core.EasingKt;

public final class EntryFactory {
    public short duration = 300;
    public final MutableIntObjectMap<Object> entries;

    public EntryFactory() {
        IntObjectMap<Object> empty = IntObjectMapKt.emptyIntObjectMap();
        entries = new MutableIntObjectMap<>();
    }

    public final zm1 createEntry(Float fuel, int unixTimestamp) {
        zm1 fuelTankEntry = new zm1(fuel, EasingKt.getLinearEasing());
        // MutableIntObjectMap.set replaces any entry already stored under the same timestamp, so
        // the map holds only the latest entry per key; the new entry is also returned to the
        // caller.
        this.entries.set(unixTimestamp, fuelTankEntry);
        return fuelTankEntry;
    }
}
