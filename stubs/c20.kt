// Kotlin's collection functions under the obfuscated name LinkEmbedsKt uses.
package unnamed

/**
 * r0 passes only the separator to joinToString and ignores prefix, postfix, transform and mask, so
 * any given prefix, postfix or transform is dropped, unlike Kotlin's joinToString, which applies
 * them.
 */
object c20 {
    @JvmStatic fun z0(items: Iterable<*>, count: Int): List<Any?> = items.take(count)
    /** joinToString(separator) */
    @JvmStatic fun r0(items: Iterable<*>, separator: String, prefix: Any?, postfix: Any?, transform: Any?, mask: Int) = items.joinToString(separator)
    @JvmStatic fun n0(items: List<*>): Any? = items.firstOrNull()
    @JvmStatic fun o0(index: Int, items: List<*>): Any? = items.getOrNull(index)
    @JvmStatic fun j0(items: Iterable<*>, item: Any?) = items.contains(item)
    /** plus, as an ArrayList */
    @JvmStatic fun v0(items: Collection<*>, more: Iterable<*>): ArrayList<Any?> = ArrayList<Any?>(items).apply { addAll(more) }
    @JvmStatic fun t0(items: List<*>): Any? = items.lastOrNull()
    @JvmStatic fun m0(items: List<*>): Any? = items.first()
    /** drop(1) */
    @JvmStatic fun k0(items: Iterable<*>): List<Any?> = items.drop(1)
    /** plus(element), as a list */
    @JvmStatic fun w0(items: Collection<*>, item: Any?): List<Any?> = items + item
}
