// Stands in for Compose's empty scatter set.
package unnamed;

public final class NodeSets {
    /**
     * Mutable and shared here, so an add reaches every user; Compose's empty scatter set is
     * read-only.
     */
    public static final NodeSet EMPTY = new NodeSet();
}
