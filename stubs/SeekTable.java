// Stands in for media3's BinarySearchSeeker.BinarySearchSeekMap: the bounds a search starts from.
package unnamed;

public final class SeekTable {
    public final SeekTimeMapper seekMap;
    public final long floorPosition;
    public final long ceilingPosition;
    public final long floorTime;
    public final long ceilingTime;

    /**
     * Drops durationUs, which BinarySearchSeekMap keeps and reports as its duration.
     */
    public SeekTable(SeekTimeMapper seekMap, long floorPosition, long ceilingPosition, long floorTime, long ceilingTime, long durationUs) {
        this.seekMap = seekMap;
        this.floorPosition = floorPosition;
        this.ceilingPosition = ceilingPosition;
        this.floorTime = floorTime;
        this.ceilingTime = ceilingTime;
    }
}
