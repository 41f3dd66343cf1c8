// MutableState's value setter called by its Java name, as the decompiled Kotlin files call it.
package unnamed

fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) { this.value = value }
