// The set of live RemovableNodes (ActionDispatcher case 7 removes one).
package unnamed;

import java.util.Set;

public final class LiveNodes {
    public static final Set<RemovableNode> nodes = java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>());

    public static void remove(RemovableNode node) {
        nodes.remove(node);
    }
}
