/*
 * Uses one reusable ParsableBuffer for two jobs: peeking ID3 tags at the start of an input, and
 * decoding MP4-embedded WebVTT cue boxes. peekId3Data slides a 10-byte window to find tag headers,
 * decodes the first tag, skips any later ones, and leaves the peek position just past them. parse
 * walks the top-level boxes, builds a cue from each cue box, and passes all cues to the consumer
 * in one TimedCues. Both methods overwrite the shared buffer, so one instance cannot serve two
 * calls at once.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

public final class Mp4SubtitleDecoder implements SubtitleFormatParser {
    public final ParsableBuffer buffer;

    /**
     * Variant 1 starts with a ParsableBuffer built by the no-argument constructor, and any other
     * value starts with a 10-byte one. peekId3Data reads a 10-byte window into data on its first
     * attempt.
     */
    public Mp4SubtitleDecoder(final byte variant) {
        switch (variant) {
            default: {
                this.buffer = new ParsableBuffer(10);
                return;
            }
            case 1: {
                this.buffer = new ParsableBuffer();
                return;
            }
        }
    }

    /**
     * Returns the metadata of the first ID3 tag found, or null. Consecutive later tags are only
     * skipped. On most exits the peek position is reset and then advanced by peekedBytes, which
     * leaves it after the tags and any bytes skipped before them.
     */
    public final Id3Metadata peekId3Data(final SeekableInput input, final Id3FramePredicate framePredicate, final int maxAttempts) throws EOFException, InterruptedIOException {
        final long inputLength = input.length;
        int peekedBytes = 0;
        Id3Metadata metadata = null;
        while (true) {
            int attempt = 0;
            while (true) {
                // After the first full 10-byte read, each attempt reads one more byte at the end
                // of a window that slides through a 20-byte buffer. When offset wraps to 0, the
                // last 9 bytes move to the front. For example, attempt 3 examines bytes 3..12, and
                // attempt 10 copies bytes 10..18 to 0..8 and reads into byte 9.
                final int offset = attempt % 10;
                final int end = offset + 10;
                final ParsableBuffer buffer = this.buffer;
                if (offset == 0 && attempt != 0) {
                    final byte[] data = buffer.data;
                    System.arraycopy(data, 10, data, 0, 9);
                }
                int readLength;
                if (attempt == 0) {
                    readLength = 10;
                }
                else {
                    readLength = 1;
                }
                try {
                    input.peekFully(buffer.data, end - readLength, readLength, false);
                }
                catch (final EOFException e) {
                    // Running out of input ends the scan, keeping any tag already decoded.
                    input.peekPosition = 0;
                    input.advancePeekPosition(peekedBytes, false);
                    return metadata;
                }
                buffer.setPosition(offset);
                buffer.setLimit(end);
                if (buffer.bytesLeft() < 3) {
                    BufferChecks.reportUnderflow(buffer.position, buffer.limit);
                    return null;
                }
                final int header = buffer.readUnsignedInt24();
                buffer.position -= 3;
                // "ID3" tag header
                if (header == 4801587) {
                    buffer.skipBytes(3);
                    final int version = buffer.readUnsignedByte();
                    // Only versions 2 to 4 count as a tag; other versions fall through, and the
                    // window slides on by one byte.
                    if (version >= 2 && version <= 4) {
                        buffer.setPosition(offset);
                        final int start = buffer.position;
                        buffer.skipBytes(6);
                        // The size is synchsafe (7 bits per byte) and does not include the 10-byte
                        // header, hence tagLength is tagSize + 10.
                        final int tagSize = buffer.readSynchSafeInt();
                        final int tagLength = tagSize + 10;
                        // A tag that would extend past a known input length is logged and not
                        // read; an input length of -1 disables this check.
                        if (inputLength != -1L && input.getPeekPosition() + tagSize > inputLength) {
                            Logs.warn("Id3Peeker", "Skipping ID3 tag with tagLength=" + tagLength + " greater than input length=" + inputLength);
                            input.peekPosition = 0;
                            input.advancePeekPosition(peekedBytes, false);
                            return metadata;
                        }
                        if (metadata == null) {
                            final byte[] tagData = new byte[tagLength];
                            // The 10 header bytes already in the window are copied to the front of
                            // tagData, and the rest of the tag is peeked in after them.
                            System.arraycopy(buffer.data, start, tagData, 0, 10);
                            input.peekFully(tagData, 10, tagSize, false);
                            metadata = new Id3TagDecoder(framePredicate).decode(tagLength, tagData);
                        }
                        else {
                            input.advancePeekPosition(tagSize, false);
                        }
                        // attempt equals the number of bytes slid past before this tag, so it is
                        // added along with the tag. The outer loop then restarts the search right
                        // after the tag with attempt back at 0.
                        peekedBytes += attempt + tagLength;
                        break;
                    }
                }
                else if (MpegAudioHeaders.frameSize(buffer.readHeaderInt()) != -1) {
                    input.peekPosition = 0;
                    input.advancePeekPosition(peekedBytes, false);
                    return metadata;
                }
                if (attempt == 0) {
                    buffer.ensureCapacity(20);
                }
                // Gives up after maxAttempts sliding steps without finding a tag.
                if (++attempt > maxAttempts) {
                    input.peekPosition = 0;
                    input.advancePeekPosition(peekedBytes, false);
                    return metadata;
                }
            }
        }
    }

    @Override
    public final void parse(final byte[] array, final int offset, final int length, final SubtitleOutput subtitleOutput, final CueConsumer cueConsumer) {
        final ParsableBuffer buffer = this.buffer;
        // The buffer is pointed at the caller's array, with the end bound at offset + length.
        buffer.reset(length + offset, array);
        buffer.setPosition(offset);
        final ArrayList<SubtitleCue> list = new ArrayList<SubtitleCue>();
        while (buffer.bytesLeft() > 0) {
            // Each top-level box begins with an 8-byte size and type. Boxes that are not cue boxes
            // are skipped by their size minus that header.
            ParseChecks.require("Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8);
            final int boxSize = buffer.readInt();
            // 'vttc' cue box
            if (buffer.readInt() != 1987343459) {
                buffer.skipBytes(boxSize - 8);
            }
            else {
                CharSequence cueText = null;
                CueBuilder builder = null;
                // Child boxes are read until the cue box's bytes are used up. Every child payload
                // is decoded as UTF-8 and skipped, even when its type is then ignored.
                for (int remaining = boxSize - 8; remaining > 0; ) {
                    ParseChecks.require("Incomplete vtt cue box header found.", remaining >= 8);
                    final int size = buffer.readInt();
                    final int type = buffer.readInt();
                    remaining -= 8;
                    final int payloadLength = size - 8;
                    final byte[] bytes = buffer.data;
                    final int position = buffer.position;
                    final String deviceInfo = DeviceInfo.summary;
                    final String s = new String(bytes, position, payloadLength, StandardCharsets.UTF_8);
                    buffer.skipBytes(payloadLength);
                    remaining -= payloadLength;
                    // 'sttg' holds cue settings, 'payl' the cue text
                    if (type != 1937011815) {
                        if (type != 1885436268) {
                            continue;
                        }
                        cueText = CueTextParser.parseText(null, s.trim(), Collections.EMPTY_LIST);
                    }
                    else {
                        final CueInfoBuilder cueInfo = new CueInfoBuilder();
                        CueTextParser.parseSettings(s, cueInfo);
                        builder = cueInfo.toCueBuilder();
                    }
                }
                // A cue with no text box gets empty text, and a cue with no settings box is built
                // from a fresh CueInfoBuilder holding only the text.
                if (cueText == null) {
                    cueText = "";
                }
                SubtitleCue cue;
                if (builder != null) {
                    builder.text = cueText;
                    builder.image = null;
                    cue = builder.build();
                }
                else {
                    final Pattern headerPattern = CueTextParser.HEADER_PATTERN;
                    final CueInfoBuilder cueInfo = new CueInfoBuilder();
                    cueInfo.text = cueText;
                    cue = cueInfo.toCueBuilder().build();
                }
                list.add(cue);
            }
        }
        // All cues from this sample are emitted together, with the same fixed value passed for
        // both times.
        cueConsumer.accept(new TimedCues(-9223372036854775807L, -9223372036854775807L, list));
    }
}
