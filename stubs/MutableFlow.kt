// kotlinx.coroutines' MutableStateFlow under the renamed name the files use; setValue(expected, value) is StateFlowImpl's updateState with no expected state (a plain set).
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableFlow<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    /**
     * Ignores expected, where StateFlowImpl.updateState sets only if a non-null expected matches
     * the value.
     */
    fun setValue(expected: Any?, value: T) { this.value = value }
    /** the same set, under the letter StateTask calls it by */
    fun j(expected: Any?, value: T) = setValue(expected, value)
    /** the same set, under the name ServerActionCoroutine calls it by */
    fun updateState(expected: Any?, value: T) = setValue(expected, value)
}
