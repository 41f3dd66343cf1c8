// Compose foundation's detectDragGestures onDragCancel under the name the files use.
package unnamed

typealias GestureCancelHandler = () -> Unit
