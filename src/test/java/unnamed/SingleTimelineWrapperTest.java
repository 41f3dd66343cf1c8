/*
 * Feeds a stub player through ux2 into SingleTimelineWrapper. The test checks that the timeline
 * exposes exactly one window and one period sharing one uid, and that the player's item,
 * seekability, liveness and duration are carried into them.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class SingleTimelineWrapperTest {
    static final s42 ITEM = new s42();

    static aw0 player(boolean live, long durationMs) {
        return new aw0() {
            public boolean D0() { return true; }
            public boolean B0() { return live; }
            public s42 currentMediaItem() { return ITEM; }
            public boolean isCurrentMediaItemLive() { return live; }
            public long contentDurationMs() { return durationMs; }
        };
    }

    @Test
    public void describesTheCurrentItemAsOneWindowAndOnePeriod() {
        SingleTimelineWrapper timeline = new SingleTimelineWrapper(new ux2(player(false, 5_000)));
        assertEquals(1, timeline.o());
        assertEquals(1, timeline.h());
        Object uid = timeline.l(0);
        assertEquals(0, timeline.b(uid));
        assertEquals(-1, timeline.b(new Object()));

        x94 window = timeline.m(0, new x94(), 0);
        // assertSame shows the window carries the player's own media item object, not an equal
        // copy.
        assertSame(ITEM, window.mediaItem);
        assertSame(uid, window.uid);
        assertTrue(window.isSeekable);
        assertFalse(window.isDynamic);
        assertNull(window.liveConfiguration);
        // The player's 5_000 ms becomes 5_000_000 microseconds, a factor of 1000.
        assertEquals(5_000_000L, window.durationUs);
        assertFalse(window.i);
        v94 period = timeline.f(0, new v94(), false);
        assertEquals(5_000_000L, period.durationUs);
        assertSame(uid, period.uid);

        SingleTimelineWrapper live = new SingleTimelineWrapper(new ux2(player(true, -9223372036854775807L)));
        window = live.m(0, new x94(), 0);
        assertSame(m42.f, window.liveConfiguration);
        assertTrue(window.isDynamic);
        // Unlike the finite case, this duration comes through unscaled.
        assertEquals(-9223372036854775807L, window.durationUs);
    }
}
