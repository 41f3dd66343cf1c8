// kotlinx.coroutines' Mutex as MutatorMutex holds it: lock with an explicit continuation, unlock.
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ScopeHandle {
    private val mutex = Mutex()

    fun lock(cont: Continuation): Any? = suspend { mutex.lock() }.startCoroutineUninterceptedOrReturn(cont)

    fun unlock(owner: Any?) = mutex.unlock(owner)
}
