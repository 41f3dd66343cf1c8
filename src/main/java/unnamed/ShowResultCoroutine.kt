/*
 * Fetches a result for item under config through QaApi, then either passes it to
 * ComposeUiUtils.shareInvite or shows the message returned with it. Both modes run the same steps.
 * On the first run fetchResult is called with the item id and config id, and called marks a resume
 * after that call suspended. A Pair comes back. When its first part is non-empty, it goes with the
 * config and item titles to shareInvite; otherwise the second part goes into messageState.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.content.Context
import kotlinx.coroutines.CoroutineScope

class ShowResultCoroutine(
    val api: ProfileData,
    val item: ImageCache,
    val config: SrvState,
    val androidContext: Context,
    val messageState: MutableState,
    continuation: Continuation?,
    val mode: Byte,
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    /**
     * False on the first run, which starts the fetch. True on resume, where result already holds
     * the Pair.
     */
    var called: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val coroutineScope = p1 as CoroutineScope
        val completion = p2 as Continuation
        return when (mode.toInt()) {
            0 -> (create(completion, coroutineScope) as ShowResultCoroutine).invokeSuspend(unit)
            else -> (create(completion, coroutineScope) as ShowResultCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (mode.toInt()) {
            0 -> ShowResultCoroutine(api, item, config, androidContext, messageState, completion, 0)
            else -> ShowResultCoroutine(api, item, config, androidContext, messageState, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val response: Any?
                if (called) {
                    ResultUtils.throwOnFailure(result)
                    response = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val itemId = item.id
                    val configId = config.id
                    called = true
                    response = QaApi.fetchResult(api, itemId, 0, 0, configId, this, 28)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // first must be a String and second may be null. An empty first means there is
                // nothing to share, so messageState gets second, which may be null.
                val pair = response as Pair<*, *>
                val first = pair.first as String
                val second = pair.second as String?
                if (first.length > 0) {
                    ComposeUiUtils.shareInvite(androidContext, first, config.title, item.title)
                } else {
                    messageState.value = second
                }
                return unit
            }
            else -> {
                val response: Any?
                if (called) {
                    ResultUtils.throwOnFailure(result)
                    response = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val itemId = item.id
                    val configId = config.id
                    // Set before the call so that a suspended fetch resumes into the branch above
                    // instead of fetching again.
                    called = true
                    response = QaApi.fetchResult(api, itemId, 0, 0, configId, this, 28)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // Same handling as mode 0: a non-empty first is shared with both titles, otherwise
                // second replaces the message.
                val pair = response as Pair<*, *>
                val first = pair.first as String
                val second = pair.second as String?
                if (first.length > 0) {
                    ComposeUiUtils.shareInvite(androidContext, first, config.title, item.title)
                } else {
                    messageState.value = second
                }
                return unit
            }
        }
    }
}
