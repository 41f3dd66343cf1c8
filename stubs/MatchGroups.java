// Stands in for kotlin.text's MatcherMatchResult.groups: the match's group collection.
package unnamed;

public final class MatchGroups {
    public final RegexMatchNode match;

    public MatchGroups(RegexMatchNode match, byte kind) {
        this.match = match;
    }
}
