/*
 * Redeems a code through QaApi and turns the returned text into UI state. In state 0 it picks
 * redeemCode when useNewEndpoint is set and redeemCampaign otherwise. Both paths end with one
 * String, where empty means success. On success it clears needsCode, raises the shared and local
 * counters and emits a CampaignEvent on eventBus. Any non-empty text is treated as an error or as
 * a request for a code.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CodeCheckCoroutine(
    val useNewEndpoint: Boolean,
    val api: ProfileData,
    val code: String,
    val secret: String,
    val campaign: String,
    val eventBus: ThemeSource,
    val title: String,
    val loading: MutableState,
    val needsCode: MutableState,
    val errorMessage: MutableState,
    val counter: MutableState,
    continuation: Continuation?,
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    /**
     * State 1 waits on redeemCode, whose result is the text itself. State 2 waits on
     * redeemCampaign, whose Pair holds the text in second.
     */
    var state: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        return (create(p2 as Continuation, coroutineScope) as CodeCheckCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return CodeCheckCoroutine(
            useNewEndpoint,
            api,
            code,
            secret,
            campaign,
            eventBus,
            title,
            loading,
            needsCode,
            errorMessage,
            counter,
            completion,
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val label = state
        if (label.toInt() == 0) {
            ResultUtils.throwOnFailure(outcome)
            val qaApi = QaApi.INSTANCE
            val suspended = COROUTINE_SUSPENDED
            if (useNewEndpoint) {
                state = 1
                outcome = qaApi.redeemCode(api, code, secret, this)
                if (outcome === suspended) {
                    return suspended
                }
            } else {
                state = 2
                outcome = qaApi.redeemCampaign(api, campaign, secret, this)
                if (outcome === suspended) {
                    return suspended
                }
                // When redeemCampaign returns without suspending, the text is taken from second
                // here, the same way as on resume in state 2.
                outcome = (outcome as Pair<*, *>).second
            }
        } else if (label.toInt() == 1) {
            ResultUtils.throwOnFailure(outcome)
        } else {
            if (label.toInt() != 2) {
                ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(outcome)
            outcome = (outcome as Pair<*, *>).second
        }
        val errorText = outcome as String
        val defaults = LinkEmbedsKt.defaults
        // loading is cleared before any branch runs, so it ends false on success and on error
        // alike.
        loading.value = false
        // The marker is checked first, so text carrying it only raises needsCode and is never
        // shown as errorMessage.
        val hasMarker = errorText.contains("\u0000needs-code")
        if (hasMarker) {
            LinkEmbedsKt.updateFlag(needsCode, true)
        } else if (errorText.length > 0) {
            errorMessage.value = errorText
            // Other error text is shown, and needsCode is also raised when a secret was sent. For
            // example, "bad code" with secret "" only sets the message.
            if (secret.length > 0) {
                LinkEmbedsKt.updateFlag(needsCode, true)
            }
        } else {
            LinkEmbedsKt.updateFlag(needsCode, false)
            val sharedCount = SharedCounter.count
            val next = (sharedCount.value as Number).toInt() + 1
            // The shared count advances by one through updateState, for example from 2 to 3,
            // before the local counter changes and the event is emitted.
            sharedCount.updateState(null, next)
            counter.value = (counter.value as Number).toInt() + 1
            eventBus.events.emit(CampaignEvent(code, title))
        }
        return Unit
    }
}
