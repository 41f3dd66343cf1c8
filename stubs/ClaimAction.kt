// A merged suspend lambda class of the first commit; here only case 1: the new claim's job, which cancels the previous claim's job and waits for it to end.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

class ClaimAction(private val previous: Job?, private val holder: ClaimHolder, completion: Any?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
    }
}
