// kotlinx.coroutines' Mutex as the press gesture scope uses it: await = lock, complete = unlock, isSet = isLocked.
package unnamed

import kotlinx.coroutines.sync.Mutex

class CompletableSignal {
    private val mutex = Mutex()

    fun isSet() = mutex.isLocked

    fun complete(owner: Any?) = mutex.unlock(owner)

    suspend fun await() = mutex.lock()
}
