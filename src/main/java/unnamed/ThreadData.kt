/*
 * Describes a loaded thread and loads one. ThreadLoader.load passes the session, post id and both
 * states to LoadThreadCoroutine and runs it, which leaves the result or error in those states.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** An opened post: the posts it replies to (oldest first), the post, and its replies, each with its own loaded replies and their total. */
data class ThreadData(val above: List<ReactionItem>, val root: ReactionItem, val replies: List<Pair<ReactionItem, Pair<List<ReactionItem>, Int>>>)

object ThreadLoader {
    /** Loads the thread of [tweetId] into [resultState], or its error text into [errorState]. */
    suspend fun load(session: NavigationController, tweetId: String, errorState: MutableState<String>?, resultState: MutableState<Any?>) =
        LoadThreadCoroutine(session, tweetId, errorState, resultState, 2).run()
}

