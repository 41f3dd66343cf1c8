// What compact paddings are written to: a value per key.
package unnamed;

public interface PaddingTarget {
    void put(int key, int value);
}
