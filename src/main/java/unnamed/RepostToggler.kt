/*
 * Two helpers for post interactions. RepostToggler flips a repost through Timeline and mirrors the
 * change into a local list's retweet count. It learns what happened by reading
 * Timeline.retweetedIds before and after the call. endPress finishes a stored press by emitting
 * its release or cancel, then clears it.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

/**
 * Toggles [postId] through [Timeline.toggleRetweet] and, when its membership in
 * [Timeline.retweetedIds] changed, adjusts the matching post's count in [posts].
 */
internal class RepostToggler(
    private val postId: String,
    private val token: String,
    private val posts: MutableState<List<ReactionItem>>,
) {
    suspend fun toggle() {
        // For example, a post absent before and present after gains one repost; present then
        // absent loses one.
        val wasReposted = Timeline.retweetedIds.contains(postId)
        Timeline.toggleRetweet(token, postId)
        // Counts change only when membership actually flipped, so a toggle that had no effect
        // leaves them as they were.
        if (Timeline.retweetedIds.contains(postId) != wasReposted) {
            posts.value = posts.value.map {
                // Keeps a count of 0 from going negative when the post was already marked.
                if (it.id == postId) it.copy(retweetCount = (it.retweetCount + if (wasReposted) -1 else 1).coerceAtLeast(0))
                else it
            }
        }
    }
}

/**
 * Sends [PressInteraction.Release] or [PressInteraction.Cancel] for the current press to
 * [interactionSource], then clears the press. Does nothing when no
 * press is set.
 */
internal suspend fun endPress(
    pressState: MutableState<PressInteraction.Press?>,
    released: Boolean,
    interactionSource: MutableInteractionSource?,
) {
    val press = pressState.value ?: return
    val interaction: Interaction = if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
    interactionSource?.emit(interaction)
    // The press is cleared even when there is no source to receive the interaction.
    pressState.value = null
}
