package unnamed;

/**
 * Float serializer named "kotlin.Float". d requires a Number and writes its float value.
 */
public final class ny0 implements jm1 {
    public static final ny0 a = new ny0();
    public static final u03 b = new u03("kotlin.Float", t03.f);

    @Override
    public final Object a(be0 be) {
        return be.x();
    }

    @Override
    public final sk3 c() {
        return b;
    }

    @Override
    public final void d(tz3 tz, Object o) {
        tz.g(((Number) o).floatValue());
    }
}
