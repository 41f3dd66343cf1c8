// Stands in for media3's Cue: a cue's text and its WebVTT placement.
package unnamed;

/**
 * media3's Cue keeps alignment as a Layout.Alignment with anchors, but here the raw keyword string
 * stays.
 */
public final class SubtitleCue {
    public static final float DIMEN_UNSET = -Float.MAX_VALUE;
    public static final int TYPE_UNSET = Integer.MIN_VALUE;
    public static final int LINE_TYPE_FRACTION = 0;
    public static final int LINE_TYPE_NUMBER = 1;

    public final CharSequence text;
    public final float line;
    public final int lineType;
    public final float position;
    public final float size;
    /** The WebVTT align keyword: start, center, end, left or right. */
    public final String align;

    public SubtitleCue(CharSequence text, float line, int lineType, float position, float size, String align) {
        this.text = text;
        this.line = line;
        this.lineType = lineType;
        this.position = position;
        this.size = size;
        this.align = align;
    }
}
