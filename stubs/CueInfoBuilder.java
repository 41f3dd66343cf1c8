// Stands in for media3's WebvttCueInfoBuilder: a cue's text and settings, WebVTT defaults until set.
package unnamed;

public final class CueInfoBuilder {
    public CharSequence text;
    public float line = SubtitleCue.DIMEN_UNSET;
    public int lineType = SubtitleCue.TYPE_UNSET;
    public float position = SubtitleCue.DIMEN_UNSET;
    public float size = 1.0f;
    public String align = "center";

    /**
     * Copies fields as they are; media3 derives an unset position from the alignment and caps the
     * size.
     */
    public CueBuilder toCueBuilder() {
        CueBuilder builder = new CueBuilder();
        builder.text = text;
        builder.line = line;
        builder.lineType = lineType;
        builder.position = position;
        builder.size = size;
        builder.align = align;
        return builder;
    }
}
