// Compose's AndroidPaint: the android Paint it wraps (internalPaint), and the blend mode, shader and colour filter as set.
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import androidx.compose.ui.graphics.ColorFilter;

public final class AndroidPaint {
    public final Object internalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int blendMode = 3;
    public Object shader;
    public Object colorFilter;

    private Paint p() {
        return (Paint) internalPaint;
    }

    /** style: 1 stroke, else fill */
    public void setStyle(int style) {
        p().setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /**
     * Compose's AndroidPaint passes the shader, colour filter and blend mode on to the android
     * Paint; this keeps them only in fields and leaves the Paint's own unset.
     */
    public void setShader(Shader shader) {
        this.shader = shader;
        p().setShader(null);
    }

    public void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
    }

    public void setStrokeWidth(float width) {
        p().setStrokeWidth(width);
    }

    /** stroke cap: 0 butt, 1 round, 2 square */
    public int getStrokeCap() {
        return p().getStrokeCap().ordinal();
    }

    public void setStrokeCap(int cap) {
        p().setStrokeCap(Paint.Cap.values()[cap]);
    }

    /** stroke join: 0 miter, 1 round, 2 bevel */
    public int getStrokeJoin() {
        return p().getStrokeJoin().ordinal();
    }

    public void setStrokeJoin(int join) {
        p().setStrokeJoin(Paint.Join.values()[join]);
    }

    public void setColorFilter(ColorFilter filter) {
        colorFilter = filter;
        p().setColorFilter(null);
    }

    /** filter quality: 0 none */
    public void setFilterQuality(int quality) {
        p().setFilterBitmap(quality != 0);
    }

    public void setColor(int argb) {
        p().setColor(argb);
    }
}
