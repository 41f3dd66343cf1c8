// Stands in for Compose's DraggableAnchors: the position of an anchor (NaN when it has none).
package unnamed

fun interface AnchorPositions {
    fun positionOf(key: AnchorKey): Float
}
