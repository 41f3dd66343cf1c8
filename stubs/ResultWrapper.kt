// kotlin.Result.success (a value boxed as a successful Result) under the renamed name the files use.
package unnamed

object ResultWrapper {
    @JvmStatic fun wrap(value: Any?): Any = Result.success(value)
}
