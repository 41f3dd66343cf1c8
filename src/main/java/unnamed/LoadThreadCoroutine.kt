/*
 * Loads the thread around one post into Compose state, with kind choosing among three paths:
 * delegating to ThreadLoader, taking the first element of ServerApi.fetch, or calling the thread
 * endpoint and parsing its JSON here. On the JSON path, the root post, the posts under "above",
 * the replies and their nested replies are each parsed on their own. Any entry that is not an
 * object or fails to parse is dropped without failing the load. Results go to resultState, and
 * error text goes to errorState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

class LoadThreadCoroutine(
    private val session: NavigationController,
    private val tweetId: String,
    private val errorState: MutableState<String>?,
    private val resultState: MutableState<Any?>,
    private val kind: Byte,
) {

    /**
     * This constructor fixes kind to 1, so run only uses ServerApi.fetch and never needs the
     * absent errorState.
     */
    constructor(
        session: NavigationController,
        tweetId: String,
        resultState: MutableState<Any?>,
    ) : this(session, tweetId, null, resultState, 1)

    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                ThreadLoader.load(session, tweetId, errorState, resultState)
            }

            1 -> {
                resultState.value = ServerApi.fetch(session, tweetId).first
            }

            else -> {
                val request = buildJsonObject {
                    put("token", session.token)
                    put("tweetid", tweetId)
                }
                val response = ApiService.request(
                    "/api/app/thread",
                    request,
                )
                // The cast throws if the response is not a JSON object, and that failure leaves
                // run, unlike the per-post parse failures below.
                val data = response as JsonObject
                val thread = data["post"] as? JsonObject
                val post = if (thread == null) {
                    null
                } else {
                    runCatching {
                        PostParser.parsePost(thread)
                    }.getOrNull()
                }

                // Without a parsable root post, threadData stays null and the above and replies
                // arrays are never read.
                val threadData = post?.let { root ->
                    val above = data["above"] as? JsonArray
                    val aboveList = above?.mapNotNull { item ->
                        val entry = item as? JsonObject
                        entry?.let { runCatching { PostParser.parsePost(it) }.getOrNull() }
                    } ?: emptyList()

                    val replies = data["replies"] as? JsonArray
                    val replyList = replies?.mapNotNull { item ->
                        val reply = item as? JsonObject ?: return@mapNotNull null
                        val threadPost = runCatching {
                            PostParser.parsePost(reply)
                        }.getOrNull() ?: return@mapNotNull null

                        val nestedList = (reply["replies"] as? JsonArray)?.mapNotNull { nested ->
                            val nestedPost = nested as? JsonObject
                            nestedPost?.let { runCatching { PostParser.parsePost(it) }.getOrNull() }
                        } ?: emptyList()

                        // Falls back to the number of loaded replies.
                        val total = (reply["replyCount"] as? JsonPrimitive)?.contentOrNull
                            ?.toIntOrNull() ?: nestedList.size

                        // Each reply becomes (reply post, (nested replies, total)); e.g.
                        // replyCount "7" with 2 nested posts loaded gives 7, while a missing or
                        // non-numeric replyCount gives 2.
                        Pair(threadPost, Pair(nestedList, total))
                    } ?: emptyList()

                    ThreadData(aboveList, root, replyList)
                }

                // Any kind other than 0 and 1 reaches this branch, and errorState must be non-null
                // here because both outcomes write it through !!.
                if (threadData == null) {
                    // An empty message from getString is replaced by the default text.
                    errorState!!.value = PostParser.getString(
                        data,
                        "message",
                    ).ifEmpty { "Couldn't open this post." }
                } else {
                    resultState.value = threadData
                    // Clears any error text left from an earlier attempt.
                    errorState!!.value = ""
                }
            }
        }
    }
}
