// A drag step (a merged lambda, kind 0): hands the change and its position change to the block (f), then consumes it.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

class lo0(private val block: o41, kind: Byte) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        block.f(change, change.positionChange())
        change.consume()
    }
}
