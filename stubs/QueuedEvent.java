// Stands in for the lambda media3's ListenerSet queues: one event for a snapshot of the listeners.
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class QueuedEvent implements Runnable {
    public final CopyOnWriteArraySet<ListenerEntry> listeners;
    public final int flag;
    public final EventCallback callback;

    /** kind picks a case of the first commit's merged lambda; this is the only one here. */
    public QueuedEvent(CopyOnWriteArraySet<ListenerEntry> listeners, int flag, EventCallback callback, byte kind) {
        this.listeners = listeners;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public void run() {
        for (ListenerEntry entry : listeners) {
            // Listeners removed since the event was queued are skipped; -1 adds no flag.
            if (!entry.released) {
                if (flag != -1) {
                    entry.flags.add(flag);
                }
                entry.pendingFinish = true;
                callback.invoke(entry.object);
            }
        }
    }
}
