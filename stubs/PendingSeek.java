// Stands in for media3's PositionHolder: where the extractor asks its input to seek.
package unnamed;

public final class PendingSeek {
    public long position;
}
