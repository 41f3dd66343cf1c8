// Kotlin's Collection.plus(element) under the name the files use: a new list with the element at the end.
package unnamed

object ListHelpers {
    @JvmStatic fun plus(list: Collection<Any?>, element: Any?) = list + element
}
