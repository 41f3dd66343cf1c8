// Compose foundation's draggable settings as its stop handling reads them: the stop callback (scope, velocity) and reversal.
package unnamed

class DragHandler(@JvmField val onStopped: (Any?, Any?, Any?) -> Any?, @JvmField val reversed: Boolean)
