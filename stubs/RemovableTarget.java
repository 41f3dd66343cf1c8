// What ActionDispatcher case 7 takes: a RemovableNode, removed from LiveNodes.
package unnamed;

public interface RemovableTarget {
}
