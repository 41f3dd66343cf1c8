// kotlin.text's MatcherMatchResult as LinkEmbedsKt reads a link or code match (its matcher, range and group values); it hands on
// to RegexMatchNode.
package unnamed;

import java.util.regex.Matcher;

public final class MatcherMatchResult {
    public final RegexMatchNode node;
    public final Matcher matcher;

    public MatcherMatchResult(RegexMatchNode node) {
        this.node = node;
        this.matcher = node.matcher;
    }

    public MatcherMatchResult(Matcher matcher, CharSequence input) {
        this(new RegexMatchNode(matcher, input.toString()));
    }

    /** The matched range, first to last index. */
    public Span getRange() {
        return new Span(node.range().getFirst(), node.range().getLast());
    }

    public java.util.List<?> getGroupValues() {
        return node.getGroups();
    }

    public static final class Span {
        public final int first, last;

        Span(int first, int last) {
            this.first = first;
            this.last = last;
        }
    }
}
