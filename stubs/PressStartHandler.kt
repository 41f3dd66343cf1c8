// Compose foundation's first step of a tap gesture, launched as it starts: resets the press scope (waits out the last press).
package unnamed

class PressStartHandler(private val press: PressState?, completion: Continuation?, kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = press!!.awaitAndReset()
}
