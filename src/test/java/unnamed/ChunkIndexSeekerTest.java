/*
 * Drives a chunk seeker's binary search over 40,000 fixed-size records whose 32-bit timestamps
 * grow as i² / 10. Each time the seeker asks for a new position, the test reopens the input there,
 * as an extractor's caller would. It expects the search to end exactly at the record holding the
 * target time, with the chunk cleared.
 */
package unnamed;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import org.junit.Test;

public class ChunkIndexSeekerTest {
    static final int RECORD = 10, COUNT = 40_000;

    static long time(int i) {
        // Non-decreasing but not strictly: time(0) through time(3) are all 0.
        return (long) i * i / 10;
    }

    /** A timestamp seeker over fixed-size records, each opening with its 32-bit timestamp. */
    static final DataSource RECORDS = (input, target) -> {
        // Rounds the position up to the next record boundary, so position 25 peeks the record at
        // 30.
        long start = (input.position + RECORD - 1) / RECORD * RECORD;
        byte[] head = new byte[4];
        input.advancePeekPosition((int) (start - input.position), false);
        input.peekFully(head, 0, 4, false);
        long ts = ChunkIndexSeeker.readInt(0, head);
        // Overestimated: the ceiling drops to where this search started.
        if (ts > target) return new SearchResult(-1, ts, input.position);
        // The next record's time also fits, so the floor moves past this record.
        if (time((int) (start / RECORD) + 1) <= target) return new SearchResult(-2, ts, start + RECORD);
        // This record's time is at most the target and the next one's exceeds it, so this is the
        // hit.
        return new SearchResult(0, ts, start);
    };

    @Test
    public void binarySearchLandsOnTheRecordHoldingTheTargetTime() throws Exception {
        ByteBuffer stream = ByteBuffer.allocate(RECORD * COUNT);
        for (int i = 0; i < COUNT; i++) stream.putInt(i * RECORD, (int) time(i));
        byte[] data = stream.array();
        // 123456789 / 10 is 12345678. time(11111) = 12345432 fits and time(11112) = 12347654 does
        // not, so expected ends at 11111 and the final position is 111110.
        long target = 123_456_789 / 10;
        int expected = 0;
        while (time(expected + 1) <= target) expected++;

        ChunkIndexSeeker seeker = new ChunkIndexSeeker(t -> t, RECORDS, 0, data.length, 0, time(COUNT), time(COUNT), 0);
        seeker.startChunk(target);
        SeekableInput input = new SeekableInput(data);
        PendingSeek holder = new PendingSeek();
        int seeks = 0;
        // A return of 1 asks for a seek to holder.position. The loop ends on any other answer.
        while (seeker.searchForPosition(input, holder) == 1) {
            // The extractor's caller seeks: a fresh input opened at the asked position.
            input = new SeekableInput(data);
            input.position = holder.position;
            seeks++;
        }
        assertEquals((long) expected * RECORD, input.position);
        assertTrue(seeks > 0);
        // Finishing the search clears the current chunk.
        assertNull(seeker.currentChunk);
    }
}
