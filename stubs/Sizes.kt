// The size bounds of a surface box (Material's 48 dp minimum touch target, no maximum) under the renamed name ComposeLambdaImpl uses.
package unnamed

object Sizes {
    @JvmField val MIN = 48f
    @JvmField val MAX = Float.POSITIVE_INFINITY
}
