// Compose's AndroidPaint (k the android Paint; j blend mode, m shader, n colour filter as set) under the obfuscated name TaggedTask uses.
package unnamed;

import android.graphics.Paint;

public final class yb4 {
    public final Object k = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int j = 3;
    public Object m;
    public Object n;

    private Paint p() {
        return (Paint) k;
    }

    /** style: 1 stroke, else fill */
    public void t(int style) {
        p().setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void m(kp shader) {
        m = shader;
        p().setShader(null);
    }

    public void k(int blendMode) {
        j = blendMode;
    }

    public void s(float width) {
        p().setStrokeWidth(width);
    }

    /** stroke cap: 0 butt, 1 round, 2 square */
    public int f() {
        return p().getStrokeCap().ordinal();
    }

    public void q(int cap) {
        p().setStrokeCap(Paint.Cap.values()[cap]);
    }

    /** stroke join: 0 miter, 1 round, 2 bevel */
    public int g() {
        return p().getStrokeJoin().ordinal();
    }

    public void r(int join) {
        p().setStrokeJoin(Paint.Join.values()[join]);
    }

    public void o(vb filter) {
        n = filter;
        p().setColorFilter(null);
    }

    /** filter quality: 0 none */
    public void n(int quality) {
        p().setFilterBitmap(quality != 0);
    }

    public void c(int argb) {
        p().setColor(argb);
    }
}
