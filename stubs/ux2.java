// Stands in for media3-session's PlayerWrapper: forwards to the wrapped player (a), on the thread
// that made it (the application thread).
package unnamed;

public final class ux2 {
    public final Object a;
    public final Thread applicationThread = Thread.currentThread();

    public ux2(aw0 player) {
        this.a = player;
    }

    /** getCurrentMediaItem. */
    public s42 a() {
        L0();
        return ((aw0) a).currentMediaItem();
    }

    /** verifyApplicationThread. */
    public void L0() {
        if (Thread.currentThread() != applicationThread) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** isCurrentMediaItemLive. */
    public boolean B0() {
        L0();
        return ((aw0) a).isCurrentMediaItemLive();
    }

    /** getContentDuration, in milliseconds. */
    public long x() {
        L0();
        return ((aw0) a).contentDurationMs();
    }
}
