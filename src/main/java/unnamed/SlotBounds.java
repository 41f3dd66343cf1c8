/*
 * Immutable pairing of a SlotArea with an int index, plus one shared SharedCallbacks constant
 * named EMPTY.
 */
package unnamed;

public final class SlotBounds {
    public static final SharedCallbacks EMPTY = new SharedCallbacks((byte) 21);
    public final SlotArea bounds;
    public final int index;

    public SlotBounds(SlotArea bounds, int index) {
        this.bounds = bounds;
        this.index = index;
    }
}
