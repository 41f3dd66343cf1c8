/*
 * Keeps running interval statistics in fields that only addSample and reset change. isReady then
 * reports whether enough samples have arrived and no slot is flagged.
 */
package unnamed;

import java.util.Arrays;

/**
 * Tracks the spacing of successive timestamps. The first interval is the baseline;
 * later intervals further than 1000000 from it are flagged as outliers in a ring of 15 slots.
 */
public final class IntervalTracker {

    public long firstSample;
    public long lastSample;
    public long goodCount;
    public long sum;
    public long baseline;
    public long sampleCount;
    public final boolean[] outlierFlags = new boolean[15];
    public int outlierCount;

    /**
     * Needs at least 16 samples and every one of the 15 slots clear.
     */
    public final boolean isReady() {
        return sampleCount > 15 && outlierCount == 0;
    }

    /**
     * The first call only records the time, and the second sets the baseline from the first
     * interval. Later calls judge each new interval against that baseline.
     */
    public final void addSample(long isoTimeUs) {
        if (sampleCount == 0) {
            firstSample = isoTimeUs;
        } else if (sampleCount == 1) {
            sum = isoTimeUs - firstSample;
            baseline = sum;
            goodCount = 1;
        } else {
            long intervalUs = isoTimeUs - lastSample;
            // Example: sampleCount 17 maps to slot 2, so a slot is judged again 15 samples later.
            int slot = (int) (sampleCount % 15);
            long deltaFromBaselineUs = Math.abs(intervalUs - baseline);
            // Example: with baseline 33,333, an interval of 1,100,000 is off by 1,066,667, which
            // exceeds 1,000,000 and so flags the slot.
            if (deltaFromBaselineUs > 1000000L) {
                if (!outlierFlags[slot]) {
                    outlierFlags[slot] = true;
                    outlierCount++;
                }
            } else {
                sum += intervalUs;
                goodCount++;
                if (outlierFlags[slot]) {
                    outlierFlags[slot] = false;
                    outlierCount--;
                }
            }
        }
        sampleCount++;
        lastSample = isoTimeUs;
    }

    /**
     * baseline, firstSample and lastSample are left as they are; with sampleCount at 0, the next
     * two samples overwrite them.
     */
    public final void reset() {
        sampleCount = 0L;
        goodCount = 0L;
        sum = 0L;
        Arrays.fill(outlierFlags, false);
        outlierCount = 0;
    }
}
