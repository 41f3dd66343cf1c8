// Stands in for media3's Timeline: windows and periods, by the obfuscated names the files override.
package unnamed;

public abstract class y94 {
    /** getIndexOfPeriod: -1 when the uid is not a period of this timeline. */
    public abstract int b(Object uid);

    /** getPeriod. */
    public abstract v94 f(int periodIndex, v94 period, boolean setIds);

    /** getPeriodCount. */
    public abstract int h();

    /** getUidOfPeriod. */
    public abstract Object l(int periodIndex);

    /** getWindow. */
    public abstract x94 m(int windowIndex, x94 window, long defaultPositionProjectionUs);

    /** getWindowCount. */
    public abstract int o();
}
