// Compose foundation's detectDragGestures shouldAwaitTouchSlop (false: the drag starts on the down) under the name the files use.
package unnamed

typealias GestureThreshold = () -> Boolean
