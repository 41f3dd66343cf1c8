// Stands in for media3's BinarySearchSeeker.SeekTimestampConverter: seek time to stream timestamp.
package unnamed;

public interface SeekTimeMapper {
    long mapTime(long timeUs);
}
