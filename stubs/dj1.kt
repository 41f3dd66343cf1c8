// Kotlin's MutableState<Boolean> setter (d: state.value = value) under the obfuscated name MultiTask uses.
package unnamed

object dj1 {
    @JvmStatic fun d(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) { state.value = value }
}
