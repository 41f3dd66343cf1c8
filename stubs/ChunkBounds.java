// Stands in for media3's BinarySearchSeeker.SeekOperationParams: the narrowing bounds of one seek.
package unnamed;

public final class ChunkBounds {
    public final long seekTime;
    public final long targetTime;
    public long floorTime;
    public long ceilingTime;
    public long floorPosition;
    public long ceilingPosition;
    public long nextPosition;
    /** Bytes per frame, stepped back from each estimate; not known here. */
    public long estimateFactor;

    public ChunkBounds(long seekTime, long targetTime, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition) {
        this.seekTime = seekTime;
        this.targetTime = targetTime;
        this.floorTime = floorTime;
        this.ceilingTime = ceilingTime;
        this.floorPosition = floorPosition;
        this.ceilingPosition = ceilingPosition;
        // estimateFactor is still zero here, so no frame is stepped back, unlike media3, which
        // passes bytes per frame.
        this.nextPosition = estimate(targetTime, floorTime, ceilingTime, floorPosition, ceilingPosition, estimateFactor);
    }

    /**
     * Interpolates the target's byte position between floor and ceiling, less a twentieth of the
     * distance and one frame for safety, kept within [floorPosition, ceilingPosition - 1].
     */
    public static long estimate(long targetTime, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, long bytesPerFrame) {
        if (floorPosition + 1 >= ceilingPosition || floorTime + 1 >= ceilingTime) {
            return floorPosition;
        }
        long distance = (long) ((targetTime - floorTime) * ((double) (ceilingPosition - floorPosition) / (ceilingTime - floorTime)));
        long position = floorPosition + distance - bytesPerFrame - distance / 20;
        return Math.max(floorPosition, Math.min(position, ceilingPosition - 1));
    }
}
