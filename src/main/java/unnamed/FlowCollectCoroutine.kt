/*
 * Scrolls a list inside a ScrollScope to item index count with an animation. create keeps the
 * ScrollScope receiver in scopeValue. invokeSuspend wraps that receiver with the list state and
 * passes it to ScrollAnimator.animateScrollTo along with the list's current layout density.
 * started marks a resume after that call suspended.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.foundation.gestures.ScrollScope

class FlowCollectCoroutine(
    val count: Int,
    continuation: Continuation?,
    val ios: ScrollableListState,
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    var started: Boolean = false
    var scopeValue: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scrollingScope = p1 as ScrollScope
        return (create(p2 as Continuation, scrollingScope) as FlowCollectCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val coroutine = FlowCollectCoroutine(count, completion, ios)
        coroutine.scopeValue = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val scrollingScope = scopeValue as ScrollScope?
            val target = ScopeInit(scrollingScope, ios, 0)
            // The density is read once, from the current layout info, before the animation starts.
            val density = (ios.layoutInfoState.value as ListLayoutInfo).density
            started = true
            val outcome = ScrollAnimator.animateScrollTo(target, count, 100, density, this)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
