// Compose's content-in-view scroll node under the obfuscated name the files use: E = viewport size (packed ints, -1 until
// placed), C = queued requests, B = the focused child's rectangle, D = keep that child in view.
package unnamed;

import kotlin.jvm.functions.Function0;

public class u90 {
    public long E = -1L;
    public final BringIntoViewRequestPriorityQueue C = new BringIntoViewRequestPriorityQueue();
    public Function0 B = () -> null;
    public boolean D;

    private float width() { return (int) (E >> 32); }
    private float height() { return (int) E; }

    public long R0() {
        return E;
    }

    private static float along(float start, float end, float size) {
        if (start >= 0 && end <= size) return 0f;
        return start < 0 || end - start > size ? start : end - size;
    }

    /** The scroll offset (x, y as packed floats) that brings rect inside a viewport of the given size. */
    public long U0(o63 rect, long size, long unused) {
        float x = along(rect.a, rect.c, (int) (size >> 32)), y = along(rect.b, rect.d, (int) size);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Whether rect lies fully inside the viewport; mask bit 0/1 default the offset and size. */
    public static boolean S0(u90 node, o63 rect, long offset, long size, int mask) {
        // The offset argument is ignored, and only bit 1 of mask is read, to use the current
        // viewport size E.
        return node.U0(rect, (mask & 2) != 0 ? node.E : size, 0L) == 0L;
    }

    /** The scroll distance the spec gives for the focused rectangle, or the last queued one. */
    public float Q0(or spec, long unused) {
        o63 rect = (o63) B.invoke();
        if (rect == null && C.requests.getSize() > 0) rect = (o63) ((r90) C.requests.content[C.requests.getSize() - 1]).a.invoke();
        return rect == null ? 0f : spec.a(rect.b, rect.d - rect.b, height());
    }
}
