// kotlin.text's Matcher.findNext(from, input) under the obfuscated name LinkEmbedsKt uses: the match, or null.
package unnamed;

import java.util.regex.Matcher;

public final class pe2 {
    public static f02 g(Matcher matcher, int from, CharSequence input) {
        RegexMatchNode node = UpdateBannerUtils.findMatch(matcher, from, input.toString());
        return node == null ? null : new f02(node);
    }
}
