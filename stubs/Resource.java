// Something that can be closed, as ResourceHolder wraps it.
package unnamed;

public interface Resource {
    void close();
}
