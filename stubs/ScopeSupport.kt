// kotlinx.coroutines' context[Job] and Compose foundation's forEachGesture under the renamed name the files use.
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

object ScopeSupport {
    @JvmStatic fun jobOf(context: CoroutineContext): Job? = context[Job]

    /** Runs [block] for each gesture while the caller is active, waiting between gestures until every pointer is up. */
    @JvmStatic fun forEachGesture(pointer: AwaitPointerEventScope?, block: GestureBlock, continuation: Continuation): Any? = suspend {
        while (currentCoroutineContext().isActive) {
            // Uncaught here: forEachGesture catches a gesture's cancellation and, while active,
            // waits for pointers up and goes on.
            block.run()
            GestureWaits.waitForAllUp(pointer!!, PointerEventPass.Final)
        }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
