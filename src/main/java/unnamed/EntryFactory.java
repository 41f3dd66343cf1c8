package unnamed;

import androidx.compose.animation.core.EasingKt;

public final class EntryFactory {
    public short duration = 300;
    public final af2 entries;

    public EntryFactory() {
        af2 empty = bi1.a;
        entries = new af2();
    }

    /**
     * The new entry is stored under unixTimestamp and also returned to the caller.
     */
    public final zm1 createEntry(Float fuel, int unixTimestamp) {
        zm1 fuelTankEntry = new zm1(fuel, EasingKt.getLinearEasing());
        this.entries.i(unixTimestamp, fuelTankEntry);
        return fuelTankEntry;
    }
}
