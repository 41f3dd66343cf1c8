// Kotlin's Intrinsics.areEqual under the renamed name the files use.
package unnamed

object Utils {
    fun areEqual(a: Any?, b: Any?) = a == b
}
