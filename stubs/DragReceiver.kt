// Stands in for Compose's AnchoredDragScope: receives the dragged-to offset and velocity.
package unnamed

fun interface DragReceiver {
    fun dragTo(offset: Float, velocity: Float)
}
