// Stands in for media3's WebvttCueParser: cue text markup and the cue settings list.
package unnamed;

import java.util.List;
import java.util.regex.Pattern;

public final class CueTextParser {
    /** A cue timing line: start --> end, then the settings. */
    public static final Pattern HEADER_PATTERN = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    /** The text with its tags (b, i, c, v, timestamps ...) removed and character references decoded. */
    public static CharSequence parseText(String id, String markup, List styles) {
        // Tags are only stripped: media3 turns b, i, u, c, v and ruby into styled spans, and id
        // and styles go unused here.
        return markup.replaceAll("<[^>]*>", "").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&nbsp;", "\u00a0").replace("&amp;", "&");
    }

    /** Reads the line, position, size and align settings; values that do not parse are ignored. */
    public static void parseSettings(String settings, CueInfoBuilder builder) {
        for (String setting : settings.trim().split("[ \t]+")) {
            int colon = setting.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String name = setting.substring(0, colon);
            // Only the part before the first comma is read; media3 also reads a line or position
            // anchor after it.
            String value = setting.substring(colon + 1).split(",")[0];
            try {
                if (name.equals("line")) {
                    builder.lineType = value.endsWith("%") ? SubtitleCue.LINE_TYPE_FRACTION : SubtitleCue.LINE_TYPE_NUMBER;
                    builder.line = value.endsWith("%") ? percentage(value) : Integer.parseInt(value);
                } else if (name.equals("position")) {
                    builder.position = percentage(value);
                } else if (name.equals("size")) {
                    builder.size = percentage(value);
                } else if (name.equals("align") && value.matches("start|center|middle|end|left|right")) {
                    builder.align = value.equals("middle") ? "center" : value;
                }
            } catch (NumberFormatException ignored) {
                // The setting stays at its default.
            }
        }
    }

    static float percentage(String value) {
        if (!value.endsWith("%")) {
            throw new NumberFormatException(value);
        }
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100;
    }
}
