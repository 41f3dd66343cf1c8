// Stands in for media3's MediaMetricsListener, as far as PlaybackStateReporter reaches it: its
// platform playback session (d).
package unnamed;

import android.media.metrics.PlaybackSession;

public final class e52 {
    public final PlaybackSession d;

    public e52(PlaybackSession d) {
        this.d = d;
    }
}
