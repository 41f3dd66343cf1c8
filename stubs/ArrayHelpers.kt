// Kotlin's setOf(vararg) under the name the files use: the items as a set (order does not count when sets are compared).
package unnamed

object ArrayHelpers {
    @JvmStatic fun collect(items: Array<String>) = items.toSet()
}
