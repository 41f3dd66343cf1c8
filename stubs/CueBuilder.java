// Stands in for media3's Cue.Builder.
package unnamed;

import android.graphics.Bitmap;

public final class CueBuilder {
    public CharSequence text;
    public Bitmap image;
    public float line;
    public int lineType;
    public float position;
    public float size;
    public String align;

    public SubtitleCue build() {
        // build leaves image out of the cue, unlike media3, whose Cue keeps the bitmap.
        return new SubtitleCue(text, line, lineType, position, size, align);
    }
}
