// Compose foundation's last step of a tap gesture: kind 1 releases the press scope (the pointer went up), kind 0 cancels it.
package unnamed

class ReleaseHandler(private val press: PressState?, completion: Continuation?, private val kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = if (kind == 1) press!!.markDone() else press!!.markStopped()
}
