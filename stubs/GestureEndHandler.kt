// Compose foundation's detectDragGestures onDragEnd (the up change) under the name the files use.
package unnamed

typealias GestureEndHandler = (PointerChange) -> Unit
