// Stands in for media3's BinarySearchSeeker.TimestampSearchResult: 0 found, -1 overestimated,
// -2 underestimated, -3 no timestamp in range.
package unnamed;

public final class SearchResult {
    public final int type;
    public final long time;
    public final long position;

    public SearchResult(int type, long time, long position) {
        this.type = type;
        this.time = time;
        this.position = position;
    }
}
