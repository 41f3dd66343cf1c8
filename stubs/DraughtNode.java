// A DraughtTarget that can be enabled; ActionDispatcher case 7 disables it and removes it from DraughtState.
package unnamed;

public class DraughtNode implements DraughtTarget {
    public boolean enabled = true;
}
