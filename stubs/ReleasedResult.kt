// A press that ended with its pointers released; change is the first released pointer.
package unnamed

class ReleasedResult(val change: androidx.compose.ui.input.pointer.PointerInputChange)
