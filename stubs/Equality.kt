// Kotlin's Intrinsics.areEqual under the renamed name the files use.
package unnamed

object Equality {
    @JvmStatic fun areEqual(a: Any?, b: Any?) = a == b
}
