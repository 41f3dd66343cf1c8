// kotlin.text.Regex under the renamed name the decompiled files use.
package unnamed;

import java.util.regex.Pattern;

public final class ChatStore {
    public final Pattern nativePattern;

    public ChatStore(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    /** Regex.replace(input, "") */
    public final String removeMatches(CharSequence input) {
        return nativePattern.matcher(input).replaceAll("");
    }

    /** Regex.findAll(input) */
    public static MatchSequence findAll(ChatStore regex, CharSequence input) {
        return new MatchSequence(regex, input.toString());
    }
}
