// Stands in for Compose's MutableScatterSet of modifier nodes: a set of nodes.
package unnamed;

public final class NodeSet extends java.util.LinkedHashSet<Object> {
}
