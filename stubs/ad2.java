// A drag move: a its offset (packed floats, x high, y low 32 bits), b its time; a(next) adds the next move's offset and takes its time.
package unnamed;

public final class ad2 {
    public final long a;
    public final long b;

    public ad2(long offset, long time) {
        this.a = offset;
        this.b = time;
    }

    public ad2 a(ad2 next) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (next.a >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) next.a);
        return new ad2(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL), next.b);
    }
}
