// A RemovableTarget that can be enabled; ActionDispatcher case 7 disables it and removes it from LiveNodes.
package unnamed;

public class RemovableNode implements RemovableTarget {
    public boolean enabled = true;
}
