package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class TaskRunner(
    private val tasks: Array<Flow<Any?>>,
    private var startIndex: Int,
    private val remaining: AtomicInteger,
    private val onComplete: Channel<Any?>,
) {
    /**
     * Collects the flow at [startIndex] with a [DelayedEmitter] for [onComplete]
     * and decrements the shared remaining counter. When the counter reaches
     * zero [onComplete] is closed, whether collecting succeeded or failed.
     */
    suspend fun runOne() {
        try {
            tasks[startIndex].collect { value -> suspendCoroutineUninterceptedOrReturn<Any?> { DelayedEmitter(ChannelSender(onComplete), startIndex).emit(value, it) } }
        } finally {
            // finally ensures the counter is decremented even if collecting throws.
            if (remaining.decrementAndGet() == 0) {
                // Every runner shares one counter, so only the last to finish closes the channel,
                // after all the others have stopped sending.
                onComplete.close(null)
            }
        }
    }
}

/**
 * Loads more of [userMediaFeed], 60 at a time and at most 40 times, until a
 * post matches [targetPostId] or no more posts remain, then sets [found] to true.
 */
suspend fun pollPosts(
    userMediaFeed: UserMediaFeed,
    targetPostId: String,
    found: MutableState<Boolean>,
) {
    var attempts = 0
    val maxAttempts = 40
    while (!userMediaFeed.posts.value.any {
            it.postId == targetPostId
        } && userMediaFeed.hasMore.value && attempts < maxAttempts) {
        userMediaFeed.loadPosts(60)
        attempts++
    }
    // Set even when the post never matched: the loop also ends when no more posts remain or after
    // 40 tries, at most 2400 requested posts.
    found.value = true
}
