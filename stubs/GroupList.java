// Stands in for kotlin.text's MatcherMatchResult.groupValues: each group's text, "" for a group that did not match.
package unnamed;

import java.util.AbstractList;

public final class GroupList extends AbstractList {
    public final RegexMatchNode match;

    public GroupList(RegexMatchNode match) {
        this.match = match;
    }

    @Override
    public int size() {
        return match.matcher.groupCount() + 1;
    }

    @Override
    public Object get(int index) {
        String group = match.matcher.group(index);
        return group != null ? group : "";
    }
}
