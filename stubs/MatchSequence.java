// The match sequence of kotlin.text.Regex.findAll, as the post text's link finder walks it.
package unnamed;

public final class MatchSequence {
    public final ChatStore regex;
    public final String input;

    public MatchSequence(ChatStore regex, String input) {
        this.regex = regex;
        this.input = input;
    }

    public RegexMatchNode first() {
        return UpdateBannerUtils.findMatch(regex.nativePattern.matcher(input), 0, input);
    }
}
