// kotlin.text's MatchResult.groupValues under the obfuscated type name LinkEmbedsKt casts it to.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class d02 extends AbstractList<Object> {
    private final List<?> groups;

    public d02(List<?> groups) {
        this.groups = groups;
    }

    @Override public Object get(int index) { return groups.get(index); }
    @Override public int size() { return groups.size(); }
}
