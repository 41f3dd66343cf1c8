// kotlinx.coroutines' NO_VALUE marker (a stateIn with no initial value) under the renamed name the files use.
package unnamed

object FlowSymbols {
    @JvmField val NO_VALUE = Any()
}
