/*
 * Wraps a target and payload bound for a player. Calling send marks the message sent. If the
 * player flag P is set or its thread is dead, the message is dropped and waiters are woken.
 * Otherwise it is handed to the player with code 14.
 */
package unnamed;

import android.os.Looper;

public final class PlayerMessage {
    public final lx2 target;
    public final Looper looper;
    public Object payload;
    public final kw0 player;
    public short index;
    public boolean sent;

    public PlayerMessage(kw0 player, lx2 target, y94 payload, int windowIndex, Looper looper) {
        super();
        this.player = player;
        this.target = target;
        this.looper = looper;
    }

    /**
     * Synchronized so notifyAll runs while holding this object's monitor, as Object.notifyAll
     * requires.
     */
    public final synchronized void wakeup(boolean isCanceled) {
        this.notifyAll();
    }

    public final void send() {
        fd2.o(!this.sent);
        this.sent = true;
        kw0 player = this.player;
        // Dropping still calls wakeup, so any thread waiting on this message is released instead
        // of blocking.
        if (player.P || !player.r.getThread().isAlive()) {
            i02.h0("ExoPlayerImplInternal", "Ignoring messages sent after release.");
            this.wakeup(false);
            return;
        }
        this.player.p.c(14, this).b();
    }
}
