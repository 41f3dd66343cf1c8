// Stands in for media3's Id3Decoder: an ID3v2.2-2.4 tag's frames. Decodes the CTOC (ChapterTocFrame) and
// MLLT frames and skips the rest; extended headers and unsynchronization are not read.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Id3TagDecoder {
    public final Id3FramePredicate framePredicate;
    private int bitPosition;

    /** A null predicate decodes every frame. */
    public Id3TagDecoder(Id3FramePredicate framePredicate) {
        this.framePredicate = framePredicate;
    }

    /** Returns null when the data is not an ID3v2 tag of a known version. */
    public Id3Metadata decode(int length, byte[] data) {
        ParsableBuffer buffer = new ParsableBuffer();
        buffer.reset(length, data);
        if (length < 10 || buffer.readUnsignedInt24() != 0x494433) {
            return null;
        }
        int majorVersion = buffer.readUnsignedByte();
        if (majorVersion < 2 || majorVersion > 4) {
            return null;
        }
        // Jumping to byte 10 leaves the flags byte and the declared tag size unread, so frames are
        // read up to the given length; media3 stops at the tag size that the header declares.
        buffer.setPosition(10);
        List<Id3Frame> frames = new ArrayList<>();
        decodeFrames(majorVersion, buffer, frames);
        return new Id3Metadata(frames);
    }

    /** Frames up to the buffer's limit, or to padding. */
    private void decodeFrames(int majorVersion, ParsableBuffer buffer, List<Id3Frame> frames) {
        int headerLength = majorVersion == 2 ? 6 : 10;
        while (buffer.bytesLeft() >= headerLength && buffer.data[buffer.position] != 0) {
            String id = new String(buffer.data, buffer.position, majorVersion == 2 ? 3 : 4, StandardCharsets.ISO_8859_1);
            buffer.skipBytes(id.length());
            int size = majorVersion == 2 ? buffer.readUnsignedInt24() : majorVersion == 3 ? buffer.readInt() : buffer.readSynchSafeInt();
            // The two flag bytes of a v3 or v4 frame are skipped unread, whereas media3 checks
            // them and skips compressed or encrypted frames.
            buffer.skipBytes(majorVersion == 2 ? 0 : 2);
            int end = buffer.position + size;
            if (framePredicate == null || framePredicate.evaluate(majorVersion, id)) {
                ParsableBuffer body = new ParsableBuffer();
                body.reset(end, buffer.data);
                body.setPosition(buffer.position);
                // Any other frame adds no entry here, whereas media3 returns a frame it does not
                // recognise as a BinaryFrame.
                if (id.equals("CTOC")) {
                    frames.add(decodeChapterToc(majorVersion, body));
                } else if (id.equals("MLLT") || id.equals("MLL")) {
                    frames.add(decodeLookupTable(body));
                }
            }
            buffer.setPosition(end);
        }
    }

    private ChapterTocFrame decodeChapterToc(int majorVersion, ParsableBuffer body) {
        String elementId = readTerminated(body);
        int flags = body.readUnsignedByte();
        String[] children = new String[body.readUnsignedByte()];
        for (int i = 0; i < children.length; i++) {
            children[i] = readTerminated(body);
        }
        List<Id3Frame> subFrames = new ArrayList<>();
        decodeFrames(majorVersion, body, subFrames);
        // Flag 2 marks the top-level table, flag 1 an ordered one.
        return new ChapterTocFrame(elementId, (flags & 2) != 0, (flags & 1) != 0, children, subFrames.toArray(new Id3Frame[0]));
    }

    private MpegLookupTableFrame decodeLookupTable(ParsableBuffer body) {
        int frames = body.readUnsignedShort();
        int bytes = body.readUnsignedInt24();
        int millis = body.readUnsignedInt24();
        int bytesBits = body.readUnsignedByte();
        int millisBits = body.readUnsignedByte();
        // The references follow as bit fields: a byte deviation, then a millisecond deviation.
        int count = body.bytesLeft() * 8 / (bytesBits + millisBits);
        int[] bytesDeviations = new int[count];
        int[] millisDeviations = new int[count];
        bitPosition = body.position * 8;
        for (int i = 0; i < count; i++) {
            bytesDeviations[i] = readBits(body.data, bytesBits);
            millisDeviations[i] = readBits(body.data, millisBits);
        }
        return new MpegLookupTableFrame(frames, bytes, millis, bytesDeviations, millisDeviations);
    }

    private int readBits(byte[] data, int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            value = value << 1 | (data[bitPosition >> 3] >> (7 - (bitPosition & 7)) & 1);
        }
        return value;
    }

    /** An ISO-8859-1 string ended by a zero byte (or the body's end), which is consumed. */
    private static String readTerminated(ParsableBuffer body) {
        int start = body.position;
        while (body.position < body.limit && body.data[body.position] != 0) {
            body.position++;
        }
        String s = new String(body.data, start, body.position - start, StandardCharsets.ISO_8859_1);
        body.skipBytes(1);
        return s;
    }
}
