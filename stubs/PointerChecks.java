// Compose UI's PointerInputChange checks (PointerEvent.kt) under the renamed name the files use.
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

/**
 * Forwards pointer checks to Compose UI; isReleased answers exactly as changedToUp.
 */
public final class PointerChecks {
    public static boolean changedToUp(PointerInputChange change) {
        return PointerEventKt.changedToUp(change);
    }

    public static boolean changedToDown(PointerInputChange change) {
        return PointerEventKt.changedToDown(change);
    }

    public static boolean isReleased(PointerInputChange change) {
        return PointerEventKt.changedToUp(change);
    }

    public static boolean isOutOfBounds(PointerInputChange change, Object size, Object padding) {
        return PointerBounds.isOutOfBounds(change, size, padding);
    }
}
