// Compose UI's PointerEvent and PointerInputChange members as the files name them: pointers = changes, uptime =
// uptimeMillis, isConsumed(); classification is Android's MotionEvent classification, none (0) on this desktop Compose.
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

val PointerEvent.pointers get() = changes
val PointerEvent.classification get() = 0
val PointerInputChange.uptime get() = uptimeMillis
fun PointerInputChange.isConsumed() = isConsumed
