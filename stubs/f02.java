// kotlin.text's MatcherMatchResult under the obfuscated name LinkEmbedsKt uses (a: the matcher; b(): the range; a(): the
// group values); it hands on to RegexMatchNode.
package unnamed;

import java.util.regex.Matcher;

public final class f02 {
    public final RegexMatchNode node;
    public final Matcher a;

    public f02(RegexMatchNode node) {
        this.node = node;
        this.a = node.matcher;
    }

    public f02(Matcher matcher, CharSequence input) {
        this(new RegexMatchNode(matcher, input.toString()));
    }

    /** The matched range, first (j) to last (k) index. */
    public Span b() {
        return new Span(node.range().getFirst(), node.range().getLast());
    }

    public d02 a() {
        return new d02(node.getGroups());
    }

    public static final class Span {
        public final int j, k;

        Span(int first, int last) {
            this.j = first;
            this.k = last;
        }
    }
}
