// The set of live DraughtNodes (ActionDispatcher case 7 removes one).
package unnamed;

import java.util.Set;

public final class DraughtState {
    public static final Set<DraughtNode> nodes = java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>());

    public static void remove(DraughtNode node) {
        nodes.remove(node);
    }
}
