// The semantics receiver a text field's paste action is built with (not stored).
package unnamed;

public interface EventTarget {
}
