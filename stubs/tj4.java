// customview's PoolingContainerListener under the obfuscated name the files use.
package unnamed;

public interface tj4 {
    void onRelease();
}
