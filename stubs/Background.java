// Compose UI's Matrix.setFrom(android.graphics.Matrix): a 3x3 android matrix into Compose's 4x4 column-major values.
package unnamed;

import android.graphics.Matrix;

public final class Background {
    public static void applyTo(Matrix m, float[] out) {
        float[] v = new float[9];
        m.getValues(v);
        java.util.Arrays.fill(out, 0f);
        out[0] = v[Matrix.MSCALE_X];
        out[1] = v[Matrix.MSKEW_Y];
        out[3] = v[Matrix.MPERSP_0];
        out[4] = v[Matrix.MSKEW_X];
        out[5] = v[Matrix.MSCALE_Y];
        out[7] = v[Matrix.MPERSP_1];
        out[10] = 1f;
        out[12] = v[Matrix.MTRANS_X];
        out[13] = v[Matrix.MTRANS_Y];
        out[15] = v[Matrix.MPERSP_2];
    }

    /** Modifier.background(colour, shape) of a packed colour long (see Backgrounds). */
    public static androidx.compose.ui.Modifier background(androidx.compose.ui.Modifier m, long color, androidx.compose.ui.graphics.Shape shape) {
        return Backgrounds.background(m, color, shape);
    }

    /** Activity.shouldShowRequestPermissionRationale for the notification permission. */
    public static boolean shouldShowRationale(android.app.Activity activity) {
        return activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
    }

    /** Float.VectorConverter of Compose animation-core. */
    public static final androidx.compose.animation.core.TwoWayConverter<Float, androidx.compose.animation.core.AnimationVector1D> defaultSpec =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);

    /** The content of TaggedLambda's default button (a composable lambda whose body the first commit does not hold: empty). */
    public static final Object buttonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1468526416, false,
            (kotlin.jvm.functions.Function3<Object, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> kotlin.Unit.INSTANCE);

    /** Modifier.background of the colour animated towards [color] with [spec] (animateColorAsState). */
    public static androidx.compose.ui.Modifier background(androidx.compose.ui.Modifier m, long color, androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.graphics.Color> spec) {
        return ColorAnimations.background(m, color, spec);
    }

    /** Modifier.background(colour, shape) as ServerMessageItem names it. */
    public static androidx.compose.ui.Modifier g(androidx.compose.ui.Modifier m, long color, androidx.compose.ui.graphics.Shape shape) {
        return Backgrounds.background(m, color, shape);
    }
}
