/*
 * Exercises a dispatcher that queues each event for the listeners present at the time and flushes
 * events in order. It reports each listener's gathered flags on its looper, and calls must come
 * from that looper's thread.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadBoundEventDispatcherTest {
    final List<String> log = new ArrayList<>();
    /**
     * The second lambda is the per-listener completion report; it logs the listener and the flags
     * it received.
     */
    final ThreadBoundEventDispatcher dispatcher =
            new ThreadBoundEventDispatcher(Looper.getMainLooper(), (l, flags) -> log.add(l + " done " + flags));

    @Test
    public void dispatchesQueuedEventsInOrderThenReportsFlagsOnTheLooper() {
        dispatcher.add("A");
        dispatcher.add("B");
        dispatcher.queueEvent(1, l -> log.add(l + " 1"));
        dispatcher.add("C"); // after the queueing: C does not get event 1
        dispatcher.queueEvent(2, l -> {
            log.add(l + " 2");
            if (l.equals("A")) dispatcher.queueAndFlush(3, x -> log.add(x + " 3"));
        });
        dispatcher.flushEvents();
        // Event 3 is queued and flushed from inside event 2, yet it waits until event 2 has
        // reached every listener, so flushes never nest.
        assertEquals(List.of("A 1", "B 1", "A 2", "B 2", "C 2", "A 3", "B 3", "C 3"), log);

        log.clear();
        shadowOf(Looper.getMainLooper()).idle();
        // Reports arrive only when the looper runs. C lacks flag 1 because it joined after that
        // event was queued.
        assertEquals(List.of("A done [1, 2, 3]", "B done [1, 2, 3]", "C done [2, 3]"), log);
    }

    @Test
    public void removeAndReleaseFinishPendingListenersOnceAndStopAdds() throws Exception {
        dispatcher.add("A");
        dispatcher.add("B");
        dispatcher.queueAndFlush(4, l -> log.add(l + " 4"));
        dispatcher.remove("B");
        dispatcher.release();
        dispatcher.add("C");
        dispatcher.queueAndFlush(5, l -> log.add(l + " 5"));
        shadowOf(Looper.getMainLooper()).idle();
        // B is reported when it is removed, ahead of A, which release reports. C, added after
        // release, gets nothing, and event 5 logs nothing.
        assertEquals(List.of("A 4", "B 4", "B done [4]", "A done [4]"), log);

        Thread other = new Thread(() -> {
            try {
                dispatcher.queueEvent(6, l -> { });
                log.add("no thread check");
            } catch (IllegalStateException expected) {
                log.add("wrong thread");
            }
        });
        other.start();
        other.join();
        // Queueing from another thread throws IllegalStateException, even after release.
        assertEquals("wrong thread", log.get(log.size() - 1));
    }
}
