/*
 * Runs a block under a slot's handle while recording the caller's Job as the slot's current entry.
 * The first step builds a ScopeEntry from owner and the receiver's Job, claims the slot and
 * suspends until the handle is locked. The next step calls block with input. The last step clears
 * the slot if it still holds that entry, then unlocks the handle whether the block returned or
 * threw. label values 0, 1 and 2 mark those three resume points, and the nullable fields carry
 * values across each suspension.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.util.concurrent.atomic.AtomicReference
import androidx.compose.foundation.MutatePriority

/** Runs [block] with [input] while holding the slot's handle, then releases the slot and the handle. */
class ScopedInvokeCoroutine(
    val owner: MutatePriority,
    val slot: ScopeSlot,
    val block: (Any?, Any?) -> Any?,
    val input: Any?,
    continuation: Continuation?,
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    var scope: ScopeHandle? = null
    /**
     * Holds block while waiting for the lock (label 1) and the slot while block runs (label 2).
     */
    var savedState: Any? = null
    var pendingArg: Any? = null
    var holder: ScopeSlot? = null
    var label: Byte = 0
    /**
     * Starts as the receiver CoroutineScope given to create. After label 0 it holds the
     * ScopeEntry.
     */
    var continuationRef: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        return (create(p2 as Continuation, coroutineScope) as ScopedInvokeCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val coroutine = ScopedInvokeCoroutine(owner, slot, block, input, completion)
        coroutine.continuationRef = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentSlot: ScopeSlot
        val currentScope: ScopeHandle
        val currentEntry: ScopeEntry
        var value: Any? = null
        var failure: Throwable? = null
        if (label.toInt() == 2) {
            currentSlot = savedState as ScopeSlot
            currentScope = scope as ScopeHandle
            currentEntry = continuationRef as ScopeEntry
            try {
                ResultUtils.throwOnFailure(result)
                value = result
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            val function: (Any?, Any?) -> Any?
            val argument: Any?
            when (label.toInt()) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    // The receiver's context must contain a Job. Otherwise the cast throws before
                    // the slot is claimed.
                    val element = (continuationRef as CoroutineScope).getCoroutineContext().get(ContextKeys.JOB_KEY)
                    val job = element as Job
                    currentEntry = ScopeEntry(owner, job)
                    currentSlot = slot
                    currentSlot.claim(currentEntry)
                    currentScope = currentSlot.handle
                    continuationRef = currentEntry
                    scope = currentScope
                    function = block
                    savedState = function
                    argument = input
                    pendingArg = argument
                    holder = currentSlot
                    label = 1
                    if (currentScope.lock(this) === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    currentSlot = holder as ScopeSlot
                    argument = pendingArg
                    function = savedState as (Any?, Any?) -> Any?
                    currentScope = scope as ScopeHandle
                    currentEntry = continuationRef as ScopeEntry
                    ResultUtils.throwOnFailure(result)
                }
                else -> {
                    ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            var invoked: Any? = null
            try {
                continuationRef = currentEntry
                scope = currentScope
                savedState = currentSlot
                // Only the entry, handle and slot are read back in label 2, so the input and
                // holder references are dropped before block runs.
                pendingArg = null
                holder = null
                label = 2
                invoked = function.invoke(argument, this)
            } catch (e: Throwable) {
                failure = e
            }
            // A failure thrown by block is held in failure rather than rethrown, so the slot is
            // still cleared and the handle still unlocked.
            if (failure == null) {
                if (invoked === suspended) {
                    return suspended
                }
                value = invoked
            }
        }
        try {
            // If another entry has claimed the slot in the meantime, the loop below stops without
            // clearing it.
            val reference: AtomicReference<*> = currentSlot.current
            // Clear the slot only while it still holds this entry.
            while (!(reference as AtomicReference<Any?>).compareAndSet(currentEntry, null) && reference.get() === currentEntry) {
            }
            if (failure != null) {
                throw failure
            }
        } catch (e: Throwable) {
            // The handle is unlocked on both paths: here before rethrowing a block failure, and
            // below before returning the block's value.
            currentScope.unlock(null)
            throw e
        }
        currentScope.unlock(null)
        return value
    }
}
