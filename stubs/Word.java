// A node that can be deactivated (ActionDispatcher case 9 logs a call on a deactivated one).
package unnamed;

public class Word implements NodeEntry {
    public boolean Deactivated;
}
