// Stands in for media3's ExoPlayerImplInternal, as far as PlayerMessage reaches it: the playback
// looper (r), its handler (p) and the released flag (P). Message 14 delivers a PlayerMessage to its
// target on the message's own looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class kw0 {
    public boolean P;
    public final Looper r;
    public final LooperHandler p;

    public kw0(Looper playbackLooper) {
        this.r = playbackLooper;
        this.p = new LooperHandler(new Handler(playbackLooper, message -> {
            // Only message 14 is handled; every other message returns false, unlike media3's
            // player internals, which handle many message types.
            if (message.what != 14) {
                return false;
            }
            PlayerMessage playerMessage = (PlayerMessage) message.obj;
            new Handler(playerMessage.looper).post(() -> {
                playerMessage.target.handleMessage(playerMessage.index, playerMessage.payload);
                playerMessage.wakeup(false);
            });
            return true;
        }));
    }
}
