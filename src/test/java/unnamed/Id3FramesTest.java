/*
 * Builds ID3v2.4 tags byte by byte and checks that Mp4SubtitleDecoder.peekId3Data turns them into
 * frame objects equal to ones built by hand: an MPEG location lookup table, and a chapter table of
 * contents with its child ids and sub-frames. bytes() joins strings, byte arrays and single bytes;
 * frame() and tag() wrap a body in a frame header and a tag header. onlyFrame() asserts that a tag
 * yields exactly one frame and returns it.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class Id3FramesTest {
    static byte[] bytes(Object... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object p : parts) {
            if (p instanceof String) out.writeBytes(((String) p).getBytes());
            else if (p instanceof byte[]) out.writeBytes((byte[]) p);
            else out.write((Integer) p);
        }
        return out.toByteArray();
    }

    /** An ID3v2.4 frame (sizes under 128, so synchsafe and plain agree). */
    static byte[] frame(String id, byte[] body) {
        // Frame header: the four-character id, four size bytes with the length in the last one,
        // then two zero flag bytes.
        return bytes(id, 0, 0, 0, body.length, 0, 0, body);
    }

    static byte[] tag(byte[]... frames) {
        byte[] body = bytes((Object[]) frames);
        // Tag header: "ID3", version bytes 4 and 0, a zero flags byte and four size bytes with the
        // body length in the last one.
        return bytes("ID3", 4, 0, 0, 0, 0, 0, body.length, body);
    }

    static final byte[] MLLT = frame("MLLT", bytes(0, 2, 0, 0x03, 0xE8, 0, 0, 26, 4, 4, 0x12, 0x34));

    static Id3Frame onlyFrame(byte[] tag) throws Exception {
        // Reads the tag from the start of an in-memory SeekableInput.
        Id3Metadata metadata = new Mp4SubtitleDecoder((byte) 0).peekId3Data(new SeekableInput(tag), null, 0);
        assertEquals(1, metadata.frames.size());
        return metadata.frames.get(0);
    }

    @Test
    public void decodesMpegLocationLookupTable() throws Exception {
        MpegLookupTableFrame expected = new MpegLookupTableFrame(2, 1000, 26, new int[] {1, 3}, new int[] {2, 4});
        Id3Frame decoded = onlyFrame(tag(MLLT));
        assertEquals(expected, decoded);
        // Equal frames must also hash equal.
        assertEquals(expected.hashCode(), decoded.hashCode());
        // A frame that differs only in one table entry must not be equal, so equals compares array
        // contents.
        assertNotEquals(new MpegLookupTableFrame(2, 1000, 26, new int[] {1, 3}, new int[] {2, 5}), decoded);
    }

    @Test
    public void decodesChapterTableOfContentsWithItsSubFrames() throws Exception {
        byte[] ctoc = frame("CTOC", bytes("toc", 0, 3, 2, "ch1", 0, "ch2", 0, frame("TIT2", bytes(3, "Title")), MLLT));
        ChapterTocFrame expected = new ChapterTocFrame("toc", true, true, new String[] {"ch1", "ch2"},
                new Id3Frame[] {new MpegLookupTableFrame(2, 1000, 26, new int[] {1, 3}, new int[] {2, 4})});
        Id3Frame decoded = onlyFrame(tag(ctoc));
        assertEquals(expected, decoded);
        assertEquals(expected.hashCode(), decoded.hashCode());
        // Flipping the first boolean alone breaks equality.
        assertNotEquals(new ChapterTocFrame("toc", false, true, expected.children, expected.subFrames), decoded);
    }
}
