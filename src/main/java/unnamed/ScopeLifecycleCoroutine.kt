/*
 * Passes START to scope.i for a positive startDelay; otherwise passes STOP, then
 * STOP_AND_RESET_REPLAY_CACHE, calling td0.v with 0 and Long.MAX_VALUE before each.
 */
package unnamed

import kotlinx.coroutines.flow.SharingCommand as iq3

class ScopeLifecycleCoroutine(
    private val owner: nx3
) {
    suspend operator fun invoke(scope: sy0, startDelay: Int) {
        if (startDelay > 0) {
            scope.i(iq3.START)
            return
        }
        td0.v(0L)
        scope.i(iq3.STOP)
        td0.v(Long.MAX_VALUE)
        scope.i(iq3.STOP_AND_RESET_REPLAY_CACHE)
    }
}
