// Compose's Rect (left a, top b, right c, bottom d) under the obfuscated name the files use; e = Rect.Zero, i = translate.
package unnamed;

public final class o63 {
    public static final o63 e = new o63(0f, 0f, 0f, 0f);
    public final float a, b, c, d;

    public o63(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    /** translate(offset): the offset packs x in the high and y in the low 32 bits as floats. */
    public o63 i(long offset) {
        float x = Float.intBitsToFloat((int) (offset >>> 32)), y = Float.intBitsToFloat((int) offset);
        return new o63(a + x, b + y, c + x, d + y);
    }
}
