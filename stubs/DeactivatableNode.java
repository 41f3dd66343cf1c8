// A node that can be deactivated (ActionDispatcher case 9 logs a call on a deactivated one).
package unnamed;

public class DeactivatableNode implements NodeEntry {
    public boolean deactivated;
}
