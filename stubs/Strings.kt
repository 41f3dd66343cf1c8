// Kotlin's text and collection helpers (kotlin.text.StringsKt, kotlin.collections.CollectionsKt/MapsKt, buildList) under the renamed names the files use.
package unnamed

object Strings {
    @JvmStatic fun take(s: String, n: Int) = s.take(n)
    @JvmStatic fun trim(s: String): CharSequence = s.trim()
    @JvmStatic fun isBlank(s: CharSequence) = s.isBlank()
    @JvmStatic fun contains(s: CharSequence, other: CharSequence, ignoreCase: Boolean) = s.contains(other, ignoreCase)
}

object StringsMatch {
    @JvmStatic fun contains(s: CharSequence, other: CharSequence, ignoreCase: Boolean) = s.contains(other, ignoreCase)
}

/**
 * joinToString here ignores the transform, so elements print by toString, unlike Kotlin's, which
 * applies a given transform.
 */
object CollectionsKt {
    @JvmStatic fun <T> first(list: List<T>) = list.first()
    @JvmStatic fun <T> firstOrNull(list: List<T>) = list.firstOrNull()
    @JvmStatic fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>) = items.sortedWith(comparator)
    /** joinToString(separator, prefix, postfix, limit, truncated, transform); the mask's bits follow those parameters. */
    @JvmStatic fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int) =
        items.joinToString(separator, prefix ?: "", postfix ?: "")
}

object Iterables {
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}

object MapsKt {
    /** The HashMap capacity that holds the given number of entries without rehashing. */
    @JvmStatic fun mapCapacity(expectedSize: Int) = if (expectedSize < 3) expectedSize + 1 else if (expectedSize < (1 shl 30)) (expectedSize / 0.75f + 1f).toInt() else Int.MAX_VALUE
}

/** A list being built (buildList). */
class ListBuilder : ArrayList<Any?>()

object Lists {
    @JvmStatic fun listOf(items: Array<Any?>): List<Any?> = items.asList()
    @JvmStatic fun mutableList() = ListBuilder()
    /**
     * Kotlin's buildList hands back a read-only list, but this returns the same mutable builder.
     */
    @JvmStatic fun build(list: ListBuilder): ListBuilder = list
}
