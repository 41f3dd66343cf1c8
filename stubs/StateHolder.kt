// kotlinx.coroutines' MutableStateFlow as ActionDispatcher reads and sets it: getValue, update(expected, value) (a plain set).
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class StateHolder<T>(private val flow: MutableStateFlow<T>) {
    fun getValue(): T = flow.value
    @Suppress("UNCHECKED_CAST")
    fun update(expected: Any?, value: Any?) { flow.value = value as T }
}
