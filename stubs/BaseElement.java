// Base class of FlexibleBox.
package unnamed;

public abstract class BaseElement {
}
