// Compose foundation's detectDragGestures onDragStart (down, change that passed the touch slop, overslop) under the name the files use.
package unnamed

typealias GestureStartHandler = (PointerChange, PointerChange, androidx.compose.ui.geometry.Offset) -> Unit
