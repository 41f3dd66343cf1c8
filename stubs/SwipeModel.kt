// Stands in for the anchored-drag model whose drag offset an animation starts from.
package unnamed

class SwipeModel(@JvmField val dragState: DragOffsetState)

class DragOffsetState(@JvmField val offset: FloatHolder)
