/*
 * Presents a fixed timeline of one window and one period, filled from values read once from a ux2
 * wrapper at construction.
 */
package unnamed;

/**
 * Timeline with a single window and a single period describing the player's current item.
 */
public final class SingleTimelineWrapper extends y94 {

    /**
     * Serves as both the period uid and the window uid; b returns 0 only for this object and -1
     * for anything else.
     */
    public static final Object PLACEHOLDER_UID = new Object();

    public final s42 mediaItem;
    public final boolean hasWindow;
    public final boolean isLive;
    public final m42 liveConfig;
    public final long durationUs;

    /**
     * All fields are captured here, so later changes in clippingExo don't show in this timeline.
     */
    public SingleTimelineWrapper(ux2 clippingExo) {
        this.mediaItem = clippingExo.a();
        clippingExo.L0();
        this.hasWindow = ((aw0) clippingExo.a).D0();
        clippingExo.L0();
        this.isLive = ((aw0) clippingExo.a).B0();
        this.liveConfig = clippingExo.B0() ? m42.f : null;
        this.durationUs = fh4.G(clippingExo.x());
    }

    @Override
    public int b(Object obj) {
        return PLACEHOLDER_UID.equals(obj) ? 0 : -1;
    }

    /**
     * The window index is ignored, because index 0 is the only valid one.
     */
    @Override
    public v94 f(int windowIndex, v94 period, boolean setIds) {
        j4 placeholderOffset = j4.f;
        // The period starts at 0 and lasts durationUs.
        period.i(PLACEHOLDER_UID, PLACEHOLDER_UID, 0, durationUs, 0L, placeholderOffset, false);
        return period;
    }

    @Override
    public int h() {
        return 1;
    }

    @Override
    public Object l(int periodIndex) {
        return PLACEHOLDER_UID;
    }

    @Override
    public x94 m(int windowIndex, x94 result, long defaultPositionProjectionUs) {
        // The window reuses PLACEHOLDER_UID, and its default position is 0 with durationUs as its
        // length. The same three sentinel values fill the three time fields before hasWindow.
        result.b(
                PLACEHOLDER_UID,
                mediaItem,
                -9223372036854775807L,
                -9223372036854775807L,
                -9223372036854775807L,
                hasWindow,
                isLive,
                liveConfig,
                0L,
                durationUs,
                0,
                0,
                0L
        );
        // i is set to false after b fills the window, so it stays false whatever b writes there.
        result.i = false;
        return result;
    }

    @Override
    public int o() {
        return 1;
    }
}
