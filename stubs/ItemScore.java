// A scoring function: the int score of an item.
package unnamed;

public interface ItemScore {
    int score(Object item);
}
