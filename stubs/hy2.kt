// Compose UI's PointerInputChange under the obfuscated name the files use: a = id, c = position (packed), a() = consume();
// a PointerEvent's a = its changes.
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

typealias hy2 = PointerInputChange

val PointerInputChange.a get() = id
val PointerInputChange.c get() = position.packedValue
fun PointerInputChange.a() = consume()
val PointerEvent.a get() = changes
