package unnamed;

import java.util.Arrays;

public final class nz extends rc1 {
    public final String b;
    public final boolean c;
    public final boolean d;
    public final String[] e;
    public final rc1[] f;

    public nz(String b, boolean c, boolean d, String[] e, rc1[] f) {
        super("CTOC");
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Requires the exact class nz, so subclasses never compare equal. The arrays are compared by
     * content.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class c = o.getClass();
                if (nz.class == c) {
                    nz other = (nz) o;
                    if (this.c == other.c && d == other.d && b.equals(other.b) && Arrays.equals(e, other.e)
                            && Arrays.equals(f, other.f)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Leaves out the arrays, which stays consistent with equals. Example: c true and d false
        // gives (528 * 31) * 31 = 507408, plus b.hashCode().
        int i = ((527 + (c ? 1 : 0)) * 31 + (d ? 1 : 0)) * 31;
        return b.hashCode() + i;
    }
}
