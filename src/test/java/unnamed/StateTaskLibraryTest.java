/*
 * Each case builds StateTask from its arguments and a variant byte, invokes it once, and asserts
 * on the objects passed in, which the task mutates or returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Ref;
import org.junit.Test;

/** StateTask's Compose-internal cases as Compose runs them: the semaphore release (#1), bring-into-view (#3, #7). */
public class StateTaskLibraryTest {
    @Test
    public void releaseDecrementsOnlyWhenTheIndexMatches() {
        List<String> released = new ArrayList<>();
        // The counter holds 3 shifted up by 27 bits with a count of 5 below. Index 2 leaves it
        // untouched, index 3 drops the count to 4, and the release callback runs both times.
        AtomicInteger counter = new AtomicInteger((3 << 27) | 5);
        new StateTask((ql) () -> released.add("r"), new m4(counter), new p73(2), (byte) 1).invoke();
        assertEquals((3 << 27) | 5, counter.get());
        new StateTask((ql) () -> released.add("r"), new m4(counter), new p73(3), (byte) 1).invoke();
        assertEquals((3 << 27) | 4, counter.get());
        assertEquals(2, released.size());
    }

    private static u90 viewport() {
        u90 node = new u90();
        node.E = (100L << 32) | 100L;
        return node;
    }

    @Test
    public void bringIntoViewMovesTheRectInsideAndDrainsVisibleRequests() {
        lr requester = new lr();
        requester.x = viewport();
        o63 moved = (o63) new StateTask(requester, new oj2(), (p8) () -> new o63(0f, 150f, 50f, 180f), (byte) 3).invoke();
        // The rect's span from 150 to 180 is shifted by 80 to run from 70 to 100, which puts its
        // far edge at 100.
        assertEquals(70f, moved.b, 0f);
        assertEquals(100f, moved.d, 0f);

        u90 node = viewport();
        List<Object> resumed = new ArrayList<>();
        node.C.requests.add(new r90(() -> new o63(0f, 300f, 10f, 320f), resumed::add));
        node.C.requests.add(new r90(() -> new o63(0f, 10f, 10f, 20f), resumed::add));
        Ref.FloatRef delta = new Ref.FloatRef();
        new StateTask(node, delta, (or) (offset, size, container) -> offset + size - container, (byte) 7).invoke();
        // The visible request at the end is resumed and dropped; the hidden one stops the loop and is scrolled to.
        assertEquals(1, resumed.size());
        assertEquals(1, node.C.requests.getSize());
        // The hidden request spans 300 to 320, so the lambda gives 300 + 20 - 100 = 220 as the
        // amount to scroll.
        assertEquals(220f, delta.element, 0f);
        assertTrue(u90.S0(node, new o63(0f, 0f, 100f, 100f), 0L, 0L, 3));
    }
}
