/*
 * Runs one step of a DispatchOwner, chosen by stateIndex: 1 and 3 run stepC, 2 and 5 run stepF, 4
 * and 6 run stepB, and any other value, including 0, runs stepE.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class DispatchingSuspendLambda(
    private val owner: DispatchOwner,
    private val stateIndex: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** As the compiled lambda is built (StateTask, MultiActionLambda): with its (unused) continuation. */
    constructor(owner: DispatchOwner, continuation: Any?, stateIndex: Byte) : this(owner, stateIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is ignored; only stateIndex picks the step.
        when (stateIndex) {
            1.toByte() -> owner.stepC()
            2.toByte() -> owner.stepF()
            3.toByte() -> owner.stepC()
            4.toByte() -> owner.stepB()
            5.toByte() -> owner.stepF()
            6.toByte() -> owner.stepB()
            else -> owner.stepE()
        }
    }
}
