package unnamed

import androidx.compose.foundation.interaction.Interaction as ChangeSignal
import androidx.compose.foundation.interaction.MutableInteractionSource as ChangeBus
import androidx.compose.foundation.interaction.PressInteraction.Cancel as ChangeOff
import androidx.compose.foundation.interaction.PressInteraction.Press as Selection
import androidx.compose.foundation.interaction.PressInteraction.Release as ChangeOn
import androidx.compose.runtime.MutableState

/**
 * Toggles [key] through [Timeline.toggleRetweet] and, when its membership in
 * [Timeline.retweetedIds] changed, adjusts the matching item's count in [gifts].
 */
internal class FavoriteToggler(
    private val key: String,
    private val postId: String,
    private val gifts: MutableState<List<ReactionItem>>,
) {
    suspend fun toggle() {
        val wasLiked = Timeline.retweetedIds.contains(key)
        Timeline.toggleRetweet(postId, key)
        // Counts change only when membership actually flipped, so a toggle that had no effect
        // leaves them as they were.
        if (Timeline.retweetedIds.contains(key) != wasLiked) {
            gifts.value = gifts.value.map {
                // Keeps a count of 0 from going negative when the key was already marked.
                if (it.id == key) it.copy(retweetCount = (it.retweetCount + if (wasLiked) -1 else 1).coerceAtLeast(0))
                else it
            }
        }
    }
}

/**
 * Sends [ChangeOn] or [ChangeOff] for the current selection to
 * [onToggleCallback], then clears the selection. Does nothing when no
 * selection is set.
 */
internal suspend fun updateSelection(
    updateItemState: MutableState<Selection?>,
    active: Boolean,
    onToggleCallback: ChangeBus?,
) {
    val selection = updateItemState.value ?: return
    val signal: ChangeSignal = if (active) ChangeOn(selection) else ChangeOff(selection)
    onToggleCallback?.emit(signal)
    // The selection is cleared even when there is no callback to receive the signal.
    updateItemState.value = null
}
