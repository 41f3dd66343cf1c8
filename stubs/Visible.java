// Something that can be enabled or not.
package unnamed;

public interface Visible {
    boolean isEnabled();
}
