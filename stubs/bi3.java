// A drag's axis: f takes an offset's component along it (packed floats, x high, y low 32 bits), j turns it the drag's way round.
package unnamed;

public final class bi3 {
    public final boolean vertical;
    public final boolean reverse;

    public bi3(boolean vertical, boolean reverse) {
        this.vertical = vertical;
        this.reverse = reverse;
    }

    public float f(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset : offset >> 32));
    }

    public float j(float value) {
        return reverse ? -value : value;
    }
}
