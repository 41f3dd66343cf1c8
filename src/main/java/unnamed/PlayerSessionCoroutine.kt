/*
 * Handles pointer input inside an AwaitPointerEventScope in one of two ways, chosen by which
 * constructor built the instance. Mode 0 waits for the first down and then hands that change,
 * together with the start, threshold, drag, cancel and end callbacks, to ChannelFlow.run. Mode 1
 * launches a PressStartHandler, waits for a down and consumes it, and may launch a press handler.
 * It then waits for the release and launches a ReleaseHandler before reporting the released
 * pointer id to the callback. Both modes share the same fields, whose meaning depends on mode, and
 * step through states 0, 1 and 2 across suspensions.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineStart
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.Job
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class PlayerSessionCoroutine : RestrictedSuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Resume point. 0 is the first run and 1 is waiting for the down. 2 is waiting on the final
     * call, which is ChannelFlow.run in mode 0 and the release in mode 1. Any other value throws.
     */
    var state: Byte = 0
    /**
     * This holds the receiver AwaitPointerEventScope between steps. In mode 1 at state 2 it holds the
     * launched Job instead.
     */
    var scope: Any? = null
    /**
     * 0 for the drag constructor and 1 for the press constructor. create and invokeSuspend branch
     * on it.
     */
    val mode: Byte
    /**
     * Mode 0 keeps the start callback here. Mode 1 keeps the launched Job here while waiting for
     * the down, then clears it.
     */
    var source: Any? = null
    /**
     * The threshold callback in mode 0 and the CoroutineScope used for launches in mode 1. In the
     * same way, flow, target and arg2 hold the drag, cancel and end callbacks in mode 0, or the
     * press handler, result callback and PressState in mode 1.
     */
    val arg1: Any?
    val flow: Function<*>?
    val target: Function<*>?
    val arg2: Any?

    constructor(
        eo: ((PointerInputChange, PointerInputChange, Offset) -> Unit)?,
        threshold: (() -> Boolean)?,
        onDrag: ((Any?, Any?) -> Any?)?,
        onCancel: (() -> Unit)?,
        onEnd: ((PointerInputChange) -> Unit)?,
        continuation: Continuation?,
    ) : super(2, continuation) {
        mode = 0
        source = eo
        arg1 = threshold
        flow = onDrag
        target = onCancel
        arg2 = onEnd
    }

    constructor(
        coroutineScope: CoroutineScope?,
        pressHandler: FlowCollectorCoroutine?,
        callback: ((Any) -> Unit)?,
        pressState: PressState?,
        continuation: Continuation?,
    ) : super(2, continuation) {
        mode = 1
        arg1 = coroutineScope
        flow = pressHandler
        target = callback
        arg2 = pressState
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val pointerScope = p1 as AwaitPointerEventScope
        val completion = p2 as Continuation
        return when (mode.toInt()) {
            0 -> (create(completion, pointerScope) as PlayerSessionCoroutine).invokeSuspend(unit)
            else -> (create(completion, pointerScope) as PlayerSessionCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (mode.toInt()) {
            0 -> {
                val coroutine = PlayerSessionCoroutine(
                    source as ((PointerInputChange, PointerInputChange, Offset) -> Unit)?,
                    arg1 as (() -> Boolean)?,
                    flow as ((Any?, Any?) -> Any?)?,
                    target as (() -> Unit)?,
                    arg2 as ((PointerInputChange) -> Unit)?,
                    completion,
                )
                // The receiver passed in as value is stored in scope, where state 0 reads it.
                coroutine.scope = value as Continuation?
                coroutine
            }
            else -> {
                val coroutine = PlayerSessionCoroutine(
                    arg1 as CoroutineScope?,
                    flow as FlowCollectorCoroutine?,
                    target as ((Any) -> Unit)?,
                    arg2 as PressState?,
                    completion,
                )
                coroutine.scope = value as Continuation?
                coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val pointerScope: AwaitPointerEventScope
                val down: Any?
                when (state.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        pointerScope = scope as AwaitPointerEventScope
                        // Kept in scope so state 1 can recover the receiver after the await
                        // suspends.
                        scope = pointerScope
                        state = 1
                        // Step 1 awaits the first down with false and PointerEventPass.Initial. State 1
                        // receives that change.
                        down = Ticker.initial(pointerScope, false, PointerEventPass.Initial, this)
                        if (down === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        pointerScope = scope as AwaitPointerEventScope
                        ResultUtils.throwOnFailure(result)
                        down = result
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val change = down as PointerInputChange
                val start = source as ((PointerInputChange, PointerInputChange, Offset) -> Unit)?
                val threshold = arg1 as (() -> Boolean)?
                val onDrag = flow as ((Any?, Any?) -> Any?)?
                val onCancel = target as (() -> Unit)?
                val onEnd = arg2 as ((PointerInputChange) -> Unit)?
                scope = null
                // scope is no longer needed once run takes over. Resuming in state 2 only checks
                // for failure and returns Unit.
                state = 2
                if (ChannelFlow.run(pointerScope, change, start, threshold, onDrag, onCancel, onEnd, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                val coroutineScope = arg1 as CoroutineScope?
                val pressState = arg2 as PressState?
                val job: Job
                val released: Any?
                if (state.toInt() == 2) {
                    // On resume after the release wait, the Job comes from scope and result holds
                    // the release, which may be null.
                    job = scope as Job
                    ResultUtils.throwOnFailure(result)
                    released = result
                } else {
                    val pointerScope: AwaitPointerEventScope
                    val launched: Job
                    val down: Any?
                    if (state.toInt() == 1) {
                        launched = source as Job
                        job = launched
                        pointerScope = scope as AwaitPointerEventScope
                        ResultUtils.throwOnFailure(result)
                        down = result
                    } else if (state.toInt() == 0) {
                        ResultUtils.throwOnFailure(result)
                        pointerScope = scope as AwaitPointerEventScope
                        val onStart = PressStartHandler(pressState, null, 0)
                        // UNDISPATCHED starts onStart in the current thread right away, up to its
                        // first suspension, before any down is awaited. Its Job is passed to each
                        // later launchHandler call.
                        launched = Builders.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, onStart, 1)
                        job = launched
                        scope = pointerScope
                        // The Job goes in source and the receiver in scope so both survive the
                        // awaitDown suspension into state 1.
                        source = job
                        state = 1
                        down = Ticker.awaitDown(pointerScope, this, 3)
                        if (down === suspended) {
                            return suspended
                        }
                    } else {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val change = down as PointerInputChange
                    change.consume()
                    val pressHandler = flow as FlowCollectorCoroutine?
                    if (pressHandler !== Ticker.NOOP) {
                        Ticker.launchHandler(coroutineScope, job, GestureLambda(pressHandler, pressState, change, null, 29))
                    }
                    // From here on scope holds the Job and source is cleared, matching what state
                    // 2 reads back.
                    scope = launched
                    source = null
                    state = 2
                    released = Ticker.awaitRelease(pointerScope, PointerEventPass.Main, this)
                    if (released === suspended) {
                        return suspended
                    }
                }
                val release = released as PointerInputChange?
                if (release == null) {
                    Ticker.launchHandler(coroutineScope, job, ReleaseHandler(pressState, null, 0))
                    return unit
                }
                release.consume()
                Ticker.launchHandler(coroutineScope, job, ReleaseHandler(pressState, null, 1))
                val callback = target as (Any) -> Unit
                callback.invoke(PointerIdValue(release.id))
                return unit
            }
        }
    }
}
