// Compose UI's NestedScrollConnection as the files implement it: onPostScroll (computeDelay) and onPostFling (awaitDelay)
// on packed Offset/Velocity longs.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

interface DelayProvider : NestedScrollConnection {
    fun computeDelay(clientId: Int, currentTimeMillis: Long, delayNanos: Long): Long
    suspend fun awaitDelay(currentTimeMillis: Long, delayNanos: Long): DelayResult

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource) =
        Offset(computeDelay(if (source == NestedScrollSource.UserInput) 1 else 2, consumed.packedValue, available.packedValue))

    override suspend fun onPostFling(consumed: Velocity, available: Velocity) =
        awaitDelay(Offset(consumed.x, consumed.y).packedValue, Offset(available.x, available.y).packedValue).velocity()
}
