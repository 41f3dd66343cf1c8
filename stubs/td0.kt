// Stands in for kotlinx.coroutines' delay (v).
package unnamed

import kotlinx.coroutines.delay

object td0 {
    suspend fun v(timeMillis: Long) = delay(timeMillis)
}
