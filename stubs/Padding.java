// A label composable of another area's merged lambda case (ActionContent), under the renamed name it calls: the label as text.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Padding {
    public static void content(String label, Composer composer, int changed) {
        TextKt.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, changed, 0, 262142);
    }

    /** Modifier.pointerInput: a tap hands its position to the handler. */
    public static androidx.compose.ui.Modifier clickable(androidx.compose.ui.Modifier m, Function1<Object, Object> onTap) {
        return ButtonKt2.onClick(m, onTap);
    }

    /** Modifier.clip(shape) as ServerMessageItem names it. */
    public static androidx.compose.ui.Modifier l(androidx.compose.ui.Modifier m, androidx.compose.ui.graphics.Shape shape) {
        return Clips.clip(m, shape);
    }
}
