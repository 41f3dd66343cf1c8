// Stands in for kotlin.text's Regex findNext: the next match of a matcher from a position, or null.
package unnamed;

import java.util.regex.Matcher;

public final class UpdateBannerUtils {
    public static RegexMatchNode findMatch(Matcher matcher, int from, String input) {
        return matcher.find(from) ? new RegexMatchNode(matcher, input) : null;
    }
}
