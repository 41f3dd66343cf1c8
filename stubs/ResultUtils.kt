// kotlin.Result's throwOnFailure on a raw resumed value, under the renamed name the files use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

object ResultUtils {
    @JvmStatic fun throwOnFailure(value: Any?) {
        if (value is Result.Failure) throw value.exception
    }
}
