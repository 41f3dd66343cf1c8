// Stands in for media3's MpegAudioUtil.getFrameSize: the byte length of an MPEG audio frame from its header.
package unnamed;

public final class MpegAudioHeaders {
    // kbit/s by bitrate index 1-14: MPEG-1 layers I, II, III, then MPEG-2/2.5 layer I, layers II and III.
    private static final int[][] BITRATES = {
        {32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448},
        {32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384},
        {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320},
        {32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256},
        {8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160},
    };
    private static final int[] SAMPLE_RATES = {44100, 48000, 32000};

    /** Returns -1 when the header is not a valid MPEG audio frame header. */
    public static int frameSize(int header) {
        int version = header >>> 19 & 3; // 0: MPEG-2.5, 2: MPEG-2, 3: MPEG-1
        int layer = 4 - (header >>> 17 & 3); // 1, 2 or 3 (4 is reserved)
        int bitrateIndex = header >>> 12 & 15;
        int rateIndex = header >>> 10 & 3;
        if ((header & 0xFFE00000) != 0xFFE00000 || version == 1 || layer == 4 || bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) {
            return -1;
        }
        int sampleRate = SAMPLE_RATES[rateIndex] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
        int bitrate = 1000 * BITRATES[version == 3 ? layer - 1 : layer == 1 ? 3 : 4][bitrateIndex - 1];
        int padding = header >>> 9 & 1;
        if (layer == 1) {
            return (12 * bitrate / sampleRate + padding) * 4;
        }
        return (version != 3 && layer == 3 ? 72 : 144) * bitrate / sampleRate + padding;
    }
}
