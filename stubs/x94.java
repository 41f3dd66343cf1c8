// Stands in for media3's Timeline.Window.
package unnamed;

public final class x94 {
    public Object uid;
    public s42 mediaItem;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public m42 liveConfiguration;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;
    /** isPlaceholder. */
    public boolean i;

    /** set. */
    public void b(Object uid, s42 mediaItem, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs,
            boolean isSeekable, boolean isDynamic, m42 liveConfiguration, long defaultPositionUs, long durationUs,
            int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
        // Returns nothing and leaves i as it was, while media3's set returns this window and
        // clears isPlaceholder.
        this.uid = uid;
        this.mediaItem = mediaItem;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
    }
}
