// A drag's axis: toFloat takes an offset's component along it (packed floats, x high, y low 32 bits), reverseIfNeeded turns it the drag's way round.
package unnamed;

public final class DragAxis {
    public final boolean vertical;
    public final boolean reverse;

    public DragAxis(boolean vertical, boolean reverse) {
        this.vertical = vertical;
        this.reverse = reverse;
    }

    public float toFloat(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset : offset >> 32));
    }

    public float reverseIfNeeded(float value) {
        return reverse ? -value : value;
    }
}
