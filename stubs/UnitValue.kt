// kotlin.Unit's instance under the renamed name the files use.
package unnamed

object UnitValue {
    @JvmField val INSTANCE: Unit = Unit
}
