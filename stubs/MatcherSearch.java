// kotlin.text's Matcher.findNext(from, input) as LinkEmbedsKt reads a link: the match, or null.
package unnamed;

import java.util.regex.Matcher;

public final class MatcherSearch {
    public static MatcherMatchResult findNext(Matcher matcher, int from, CharSequence input) {
        RegexMatchNode node = UpdateBannerUtils.findMatch(matcher, from, input.toString());
        return node == null ? null : new MatcherMatchResult(node);
    }
}
