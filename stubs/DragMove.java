// A drag move: its offset (packed floats, x high, y low 32 bits) and its time; plus(next) adds the next move's offset and takes its time.
package unnamed;

public final class DragMove {
    public final long offset;
    public final long time;

    public DragMove(long offset, long time) {
        this.offset = offset;
        this.time = time;
    }

    public DragMove plus(DragMove next) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (next.offset >> 32));
        float y = Float.intBitsToFloat((int) offset) + Float.intBitsToFloat((int) next.offset);
        return new DragMove(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL), next.time);
    }
}
