/*
 * Value type for an ID3 "MLLT" frame. It holds three reference-spacing counts and two arrays of
 * deviation bit widths, and defines equality and hashing by value over all five fields.
 */
package unnamed;

import java.util.Arrays;

public final class MpegLookupTableFrame extends Id3Frame
{
    public final int framesBetweenReference;
    public final int bytesBetweenReference;
    public final int millisecondsBetweenReference;
    public final int[] bitsForBytesDeviation;
    public final int[] bitsForMillisecondsDeviation;
    
    /**
     * The arrays are stored by reference, so a caller that later changes an array also changes the
     * result of equals and hashCode.
     */
    public MpegLookupTableFrame(final int framesBetweenReference, final int bytesBetweenReference, final int millisecondsBetweenReference, final int[] bitsForBytesDeviation, final int[] bitsForMillisecondsDeviation) {
        super("MLLT");
        this.framesBetweenReference = framesBetweenReference;
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisecondsBetweenReference = millisecondsBetweenReference;
        this.bitsForBytesDeviation = bitsForBytesDeviation;
        this.bitsForMillisecondsDeviation = bitsForMillisecondsDeviation;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // The class must match exactly, so an instance of any subclass is never equal to this
            // one.
            if (MpegLookupTableFrame.class != o.getClass()) {
                return false;
            }
            final MpegLookupTableFrame mpegLookupTableFrame = (MpegLookupTableFrame)o;
            // Arrays.equals compares elements in order, and two null arrays count as equal.
            if (this.framesBetweenReference != mpegLookupTableFrame.framesBetweenReference || this.bytesBetweenReference != mpegLookupTableFrame.bytesBetweenReference || this.millisecondsBetweenReference != mpegLookupTableFrame.millisecondsBetweenReference || !Arrays.equals(this.bitsForBytesDeviation, mpegLookupTableFrame.bitsForBytesDeviation) || !Arrays.equals(this.bitsForMillisecondsDeviation, mpegLookupTableFrame.bitsForMillisecondsDeviation)) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier fold starting from 527 (17 × 31). With all ints 0 and
        // both arrays empty, whose hash is 1, it works out to ((527·31·31)·31 + 1)·31 + 1 =
        // 486,695,599.
        return Arrays.hashCode(this.bitsForMillisecondsDeviation) + (Arrays.hashCode(this.bitsForBytesDeviation) + (((527 + this.framesBetweenReference) * 31 + this.bytesBetweenReference) * 31 + this.millisecondsBetweenReference) * 31) * 31;
    }
}
