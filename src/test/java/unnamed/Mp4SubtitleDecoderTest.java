/*
 * Builds byte arrays by hand to drive the decoder's two modes. Byte 1 parses WebVTT cue boxes out
 * of an MP4 sample, and byte 0 scans an input for the first ID3 tag. The statically imported
 * Id3FramesTest helpers assemble bytes, frames and tags, and box() wraps a payload in a
 * size-and-type header.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Id3FramesTest.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Mp4SubtitleDecoderTest {
    /**
     * The size includes the 8-byte header: four big-endian size bytes followed by the type. A
     * 10-byte payload therefore gives a size of 18.
     */
    static byte[] box(String type, byte[] payload) {
        int size = 8 + payload.length;
        return bytes(size >>> 24, size >>> 16 & 255, size >>> 8 & 255, size & 255, type, payload);
    }

    @Test
    public void parsesWebvttCueBoxesOfAnMp4Sample() {
        // Three filler bytes at the start and two at the end lie outside the parsed span. Starting
        // at 3 with length sample.length - 5 skips them.
        byte[] sample = bytes(7, 7, 7,
                box("vttc", bytes(box("sttg", bytes("align:start line:10% position:20%,line-left size:50%")),
                        box("payl", bytes("<b>Hello</b> &amp; <v Bob>bye</v>\n")))),
                box("vtte", new byte[0]),
                box("vttc", bytes(box("iden", bytes("cue-2")), box("payl", bytes("-3 &lt;2")))),
                9, 9);
        List<TimedCues> out = new ArrayList<>();
        new Mp4SubtitleDecoder((byte) 1).parse(sample, 3, sample.length - 5, new SubtitleOutput(), out::add);

        // The empty vtte box adds no cue, and both vttc boxes land together in a single TimedCues
        // entry.
        assertEquals(1, out.size());
        List<SubtitleCue> cues = out.get(0).cues;
        assertEquals(2, cues.size());
        SubtitleCue first = cues.get(0);
        // Tags and voice spans are dropped, the entity is unescaped and the trailing newline is
        // removed.
        assertEquals("Hello & bye", first.text.toString());
        assertEquals("start", first.align);
        // line:10% becomes the fraction 0.1. position:20%,line-left still yields 0.2, and size:50%
        // yields 0.5.
        assertEquals(0.1f, first.line, 1e-6);
        assertEquals(SubtitleCue.LINE_TYPE_FRACTION, first.lineType);
        assertEquals(0.2f, first.position, 1e-6);
        assertEquals(0.5f, first.size, 1e-6);
        SubtitleCue second = cues.get(1);
        assertEquals("-3 <2", second.text.toString());
        // A cue with no settings box keeps center alignment and an unset line.
        assertEquals("center", second.align);
        assertEquals(SubtitleCue.DIMEN_UNSET, second.line, 0);

        try {
            // A length of 5 cannot hold an 8-byte box header, so parsing throws
            // IllegalArgumentException.
            new Mp4SubtitleDecoder((byte) 1).parse(sample, 3, 5, new SubtitleOutput(), out::add);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Incomplete Mp4Webvtt Top Level box header found.", expected.getMessage());
        }
    }

    @Test
    public void peeksTheFirstId3TagAfterJunkAndStopsAtAudio() throws Exception {
        byte[] first = tag(MLLT);
        byte[] second = tag(frame("CTOC", bytes("t", 0, 0, 0)));
        // 5 junk bytes, two tags, an MPEG-1 layer III frame header (128 kbit/s, 44.1 kHz), and a
        // tag after it that the scan must not reach
        byte[] stream = bytes(0, 0, 0, 0, 0, first, second, 0xFF, 0xFB, 0x90, 0x64, first);
        SeekableInput input = new SeekableInput(stream);
        Id3Metadata metadata = new Mp4SubtitleDecoder((byte) 0).peekId3Data(input, null, 100);

        // Only the first tag's frames come back, although the scan has peeked past the second tag
        // too.
        assertEquals(List.of(onlyFrame(first)), metadata.frames);
        // The peek position ends where the audio frame header starts: 5 junk bytes plus both tags.
        assertEquals(5 + first.length + second.length, input.getPeekPosition());
        // The read position stays at 0 because the scan only peeks.
        assertEquals(0, input.position);
    }
}
