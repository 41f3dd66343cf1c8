// Stands in for media3's Timeline.Period.
package unnamed;

public final class v94 {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public j4 adPlaybackState;
    public boolean isPlaceholder;

    /** set. */
    public void i(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, j4 adPlaybackState, boolean isPlaceholder) {
        // Returns nothing, while media3's set returns this period.
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackState = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
    }
}
