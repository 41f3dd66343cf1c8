// Kotlin's Intrinsics.areEqual (==, null-safe) under the name the files use.
package unnamed

object ObjectHelpers {
    @JvmStatic fun equal(a: Any?, b: Any?) = a == b
}
