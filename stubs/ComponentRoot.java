// Base class of ComponentBase: a component created with an int argument.
package unnamed;

public abstract class ComponentRoot {
    public ComponentRoot(int value) {
    }
}
