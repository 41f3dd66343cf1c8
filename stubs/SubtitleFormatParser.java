// Stands in for media3's SubtitleParser: turns one sample of subtitle data into timed cues.
package unnamed;

public interface SubtitleFormatParser {
    void parse(byte[] data, int offset, int length, SubtitleOutput options, CueConsumer output);
}
