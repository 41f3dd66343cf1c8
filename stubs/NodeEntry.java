// A node as ActionDispatcher case 9 checks it (DeactivatableNode is the kind that can be deactivated).
package unnamed;

public interface NodeEntry {
}
