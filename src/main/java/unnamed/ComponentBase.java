/*
 * Abstract base class; both constructors call the ComponentRoot constructor with 0.
 */
package unnamed;

public abstract class ComponentBase extends ComponentRoot {
    public ComponentBase() {
        super(0);
    }

    public ComponentBase(int i) {
        super(0);
    }
}
