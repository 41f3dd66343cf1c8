// A scoring function: the int score of an item.
package unnamed;

public interface d22 {
    int g(Object item);
}
