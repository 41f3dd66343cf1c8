/*
 * Checks that SampleIterator walks a chunk-offset box one chunk per advance() call. It pairs each
 * offset with the run of the stsc table that covers that chunk, and it refuses an stsc whose first
 * run does not start at chunk 1. The box helper builds each full box in a ByteBuffer and hands the
 * backing array to a ParsableBuffer. The constructor's boolean picks 64-bit co64 offsets over
 * 32-bit stco ones.
 */
package unnamed;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import org.junit.Test;

public class SampleIteratorTest {
    /** A full box: size, type, version/flags, then the given 32-bit words. */
    static ParsableBuffer box(String type, int... words) {
        // Twelve header bytes come first: the size, the four-byte type and a zero version/flags
        // word. The size field is written as the buffer's capacity, so the box always measures its
        // own full length, and the type string must encode to exactly four bytes.
        ByteBuffer b = ByteBuffer.allocate(12 + 4 * words.length);
        b.putInt(b.capacity()).put(type.getBytes()).putInt(0);
        for (int w : words) b.putInt(w);
        ParsableBuffer p = new ParsableBuffer();
        p.reset(b.capacity(), b.array());
        return p;
    }

    @Test
    public void walksChunkOffsetsWithSamplesPerChunkFromStsc() throws Exception {
        // stsc: chunks 1-2 hold 3 samples, chunks 3- hold 2 (first_chunk, samples_per_chunk, description)
        ParsableBuffer stsc = box("stsc", 2, 1, 3, 1, 3, 2, 1);
        // An entry count of 4, then four 32-bit chunk offsets.
        ParsableBuffer stco = box("stco", 4, 100, 200, 300, 400);
        SampleIterator it = new SampleIterator(stsc, stco, false);
        StringBuilder seen = new StringBuilder();
        while (it.advance()) {
            seen.append(it.sampleIndex).append('@').append(it.offset).append('x').append(it.descriptionIndex).append(' ');
        }
        // sampleIndex counts chunks from 0. The number after 'x' follows the samples_per_chunk
        // column: 3 for chunks 1-2, then 2 from chunk 3 on.
        assertEquals("0@100x3 1@200x3 2@300x2 3@400x2 ", seen.toString());

        // The 24 bytes are a 12-byte header, a 4-byte entry count of 1 and one 8-byte offset. 1L
        // << 33 does not fit in 32 bits, so it only reads back whole when the iterator is told to
        // read co64.
        ByteBuffer co64 = ByteBuffer.allocate(24).putInt(24).put("co64".getBytes()).putInt(0).putInt(1).putLong(1L << 33);
        ParsableBuffer big = new ParsableBuffer(24);
        big.reset(24, co64.array());
        it = new SampleIterator(box("stsc", 1, 1, 5, 1), big, true);
        assertTrue(it.advance());
        assertEquals(1L << 33, it.offset);
        assertFalse(it.advance());

        try {
            // The only run starts at chunk 2, so the constructor throws before any advance().
            new SampleIterator(box("stsc", 1, 2, 5, 1), box("stco", 1, 100), false);
            fail();
        } catch (ReaderException expected) {
            assertEquals("first_chunk must be 1", expected.getMessage());
        }
    }
}
