/*
 * Runnable that holds one PlaybackStateEvent and, when run, passes it to reportPlaybackStateEvent
 * on owner.d, on whichever thread runs it.
 */
package unnamed;

import android.media.metrics.PlaybackStateEvent;

public final class PlaybackStateReporter implements Runnable {
    public PlaybackStateReporter(final e52 owner,
                                 final PlaybackStateEvent result) {
        this.owner = owner;
        this.event = result;
    }

    @Override
    public final void run() {
        PlaybackStateEvent event = this.event;
        owner.d.reportPlaybackStateEvent(event);
    }

    public final e52 owner;
    public final PlaybackStateEvent event;
}
