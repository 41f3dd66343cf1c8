// Compose UI's PointerId boxed as an object (its box-impl), as the files pass it to a callback.
package unnamed

import androidx.compose.ui.input.pointer.PointerId

fun PointerIdValue(id: PointerId): Any = id
