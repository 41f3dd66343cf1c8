/*
 * Feeds IntervalTracker nanosecond timestamps in steady 33,333,333 ns steps and checks when it
 * reports ready: only after 16 steady samples, not again after a 50,000,000 ns outlier until 15
 * good samples follow, and not after reset().
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class IntervalTrackerTest {
    @Test
    public void syncsOnSteadyIntervalsAndHoldsOffAfterAnOutlier() {
        IntervalTracker tracker = new IntervalTracker();
        long t = 0;
        for (int i = 0; i < 16; i++) {
            assertFalse(tracker.isReady());
            tracker.addSample(t += 33_333_333L);
        }
        assertTrue(tracker.isReady());
        tracker.addSample(t += 50_000_000L);
        assertFalse(tracker.isReady());
        // The outlier's slot is only cleared when a good interval lands in it again, 15 samples on.
        for (int i = 0; i < 14; i++) {
            tracker.addSample(t += 33_333_333L);
        }
        assertFalse(tracker.isReady());
        tracker.addSample(t += 33_333_333L);
        assertTrue(tracker.isReady());
        tracker.reset();
        assertFalse(tracker.isReady());
    }
}
