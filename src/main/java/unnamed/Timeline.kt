package unnamed

import android.content.Context
import android.util.Log
import java.io.File
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// owns the signed-in feed: parses the feed response into posts, pages in older
// posts, tweaks like/retweet counts, and tracks which tweets the caller has
// already liked or reposted.
object Timeline {

    @JvmField val timeline: MutableStateFlow<List<ReactionItem>> = MutableStateFlow(emptyList())
    /**
     * Same MutableStateFlow instance, not a read-only view.
     */
    val timelineState = timeline

    val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadingState = loading

    val errorMessage: MutableStateFlow<String> = MutableStateFlow("")
    val errorMessageState = errorMessage

    // tweets the signed-in caller has liked, across everything we've loaded
    @JvmField val likedIds = mutableSetOf<String>()

    // tweets the signed-in caller has reposted, across everything we've loaded
    @JvmField val retweetedIds = mutableSetOf<String>()

    // bumped every time likedIds or retweetedIds change
    val actionCount: MutableStateFlow<Int> = MutableStateFlow(0)
    val actionCountState = actionCount

    // false once the server stops handing back older posts
    val hasMore: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val hasMoreState = hasMore

    // single in-flight guard for fetchOlderPosts()
    private var fetching = false

    @JvmField var lastFetchTime = 0L
    private const val REFRESH_THRESHOLD = 120_000L

    // most ids sent to /api/app/my/actions in one call
    private const val MAX_IDS = 400

    // parse a {"data": [...]} response into posts, skipping any that fail to parse
    @JvmStatic fun parsePosts(raw: String): List<ReactionItem> {
        // parseToJsonElement throws on malformed text. Callers catch that. A non-object root or a
        // missing "data" array yields an empty list.
        val obj = Network.json.parseToJsonElement(raw) as? JsonObject
        val data = obj?.get("data") as? JsonArray ?: return emptyList()
        return data.mapNotNull { el ->
            try {
                (el as? JsonObject)?.let { PostParser.parsePost(it) }
            } catch (e: Exception) {
                Log.w("gt", "skipped a post: ${e.message}")
                null
            }
        }
    }

    private fun updatePost(tweetId: String, transform: (ReactionItem) -> ReactionItem) {
        // Rows with other ids are passed through as they are. If no row matches, the new list
        // equals the old one, and StateFlow does not re-emit.
        timeline.value = timeline.value.map { if (it.id == tweetId) transform(it) else it }
    }

    private fun parseIdSet(obj: JsonObject, key: String): Set<String> {
        val array = obj.get(key) as? JsonArray
        array ?: return emptySet()
        // Entries that aren't JSON primitives are dropped, and duplicates collapse.
        return array.mapNotNull { (it as? JsonPrimitive)?.content }.toSet()
    }

    // fill an empty timeline from the copy cached on disk
    suspend fun loadCachedTimeline(context: Context) {
        // Only an empty timeline is filled from cache.
        if (timeline.value.isNotEmpty()) return

        val cacheFile = File(context.cacheDir, "timeline.json")
        if (!cacheFile.exists()) return

        // An unreadable cache file yields an empty list, which leaves the timeline empty (AppSuspendLambda#11).
        val cached = withContext(Dispatchers.Default) { AppSuspendLambda(cacheFile, null, 11).start(this) as List<ReactionItem> }
        // don't clobber a fresh network load that raced us here
        if (timeline.value.isEmpty()) {
            timeline.value = cached
        }
    }

    // pull the next page of older posts and append it behind what's already on
    // screen. cursor is the oldest timestamp i already have
    suspend fun fetchOlderPosts() {
        if (fetching || !hasMore.value) return
        // Only positive timestamps count toward the cursor. An empty timeline, or one with no
        // dated posts, returns here before the guard is set.
        val before = timeline.value.filter { it.timestamp > 0 }.minOfOrNull { it.timestamp } ?: return

        fetching = true
        try {
            val body = buildJsonObject {
                put("before", before)
                put("limit", 40)
            }
            val result = ApiService.request("/api/app/feed/older", body)
            // A missing "posts" array returns through the finally, which clears the guard. hasMore
            // stays true, so a later call tries again.
            val more = result.get("posts") as? JsonArray ?: return

            // same parser loop as the front page
            val parsed = withContext(Dispatchers.Default) {
                more.mapNotNull { el ->
                    try {
                        (el as? JsonObject)?.let { PostParser.parsePost(it) }
                    } catch (e: Exception) {
                        Log.w("gt", "skipped an older post: ${e.message}")
                        null
                    }
                }
            }

            // skip posts that are already on screen
            val existing = timeline.value.map { it.id }.toHashSet()
            // Appends only unseen ids. With ids a,b on screen and a page of b,c, the result is
            // a,b,c.
            timeline.value = timeline.value + parsed.filter { it.id !in existing }

            // carry them into likedIds/retweetedIds the same way a fresh pull does
            val token = SessionStore.profile.value?.token ?: ""
            val parsedIds = parsed.map { it.id }
            syncActions(token, parsedIds)

            // the server has nothing older, or nothing came back
            if (!result.getBoolean("more") || parsed.isEmpty()) hasMore.value = false
        } finally {
            fetching = false
        }
    }

    // pull the signed-in feed, parse it off the main thread, and roll up each
    // tweet's liked/retweeted state
    suspend fun refreshTimeline(context: Context, token: String, forceRefresh: Boolean = false) {
        if (loading.value) return
        // Within 120 s of the last successful load, a non-empty timeline is kept. A call at 90 s
        // is skipped, and one at 130 s goes ahead.
        if (!forceRefresh && System.currentTimeMillis() - lastFetchTime < REFRESH_THRESHOLD &&
            timeline.value.isNotEmpty()
        ) return

        loading.value = true
        errorMessage.value = ""

        try {
            val rawText = withContext(Dispatchers.IO, TimelineFetchLambda(token, null, 2) as suspend CoroutineScope.() -> String)

            val parsedList = withContext(Dispatchers.Default, TimelineFetchLambda(rawText, null, 1) as suspend CoroutineScope.() -> List<ReactionItem>)

            // An empty parse keeps the current posts and leaves lastFetchTime unchanged, so the
            // next call hits the network again. The finally still clears loading.
            if (parsedList.isEmpty()) return

            timeline.value = parsedList
            lastFetchTime = System.currentTimeMillis()
            hasMore.value = true // a fresh fetch can always page further

            val ids = parsedList.map { it.id }
            syncActions(token, ids)

            // cache the raw response on disk
            // The raw response is stored rather than the parsed list, so loadCachedTimeline
            // reparses it through parsePosts.
            // A failed write is kept in the task's result (a Success holding the Failure), not thrown.
            withContext(Dispatchers.IO, ImageUploadTask(context, rawText, null, 4) as suspend CoroutineScope.() -> Any)
        } catch (e: Exception) {
            // Any other exception in the block lands here; cancellation goes on to the caller.
            if (e is CancellationException) throw e
            errorMessage.value = "Couldn't load the timeline. Pull down to try again."
        } finally {
            loading.value = false
        }
    }

    // rebuild likedIds/retweetedIds from the server for this batch of tweets.
    // called after each pull
    @JvmName("syncActionsSuspending")
    internal suspend fun syncActions(token: String, tweetIds: List<String>) {
        suspendCoroutineUninterceptedOrReturn<Unit> { syncActions(token, tweetIds, it as Continuation) }
    }

    /** The state machine of [syncActions]; its saved state is a SuspendContinuationImpl, which re-enters it on resumption. */
    fun syncActions(token: String?, tweetIds: List<String>?, continuation: Continuation): Any? {
        val state = if (continuation is SuspendContinuationImpl && continuation.label and Int.MIN_VALUE != 0) {
            continuation.apply { label -= Int.MIN_VALUE }
        } else SuspendContinuationImpl(this, continuation)
        val result = if (state.label == 0) {
            // only 24-char ids, deduped, at most MAX_IDS of them
            val todo = tweetIds!!.filter { it.length == 24 }.distinct().take(MAX_IDS)
            // With an empty token, no request is made and both id sets keep their old state.
            if (todo.isEmpty() || token!!.isEmpty()) return Unit

            val body = buildJsonObject {
                put("token", token)
                put("ids", JsonArray(todo.map { JsonPrimitive(it) }))
            }
            state.pending = todo
            state.label = 1
            ApiService.post("/api/app/my/actions", body, state).also { if (it === COROUTINE_SUSPENDED) return it }
        } else {
            ResultUtils.throwOnFailure(state.resultValue)
            state.resultValue
        } as JsonObject

        if (!result.getBoolean("success")) return Unit

        val liked = parseIdSet(result, "liked")
        val reposted = parseIdSet(result, "reposted")
        // replace these tweets' state outright
        for (id in state.pending as List<String>) {
            if (liked.contains(id)) likedIds.add(id) else likedIds.remove(id)
            if (reposted.contains(id)) retweetedIds.add(id) else retweetedIds.remove(id)
        }
        // Bumped even when nothing changed, so collectors re-read the two sets.
        actionCount.value += 1
        return Unit
    }

    // flip a tweet's like. we write the new count straight into the timeline
    // row
    suspend fun toggleLike(token: String, tweetId: String) {
        // Captured before the optimistic flip. Both the request endpoint and the rollback depend
        // on this original value.
        val isLiked = likedIds.contains(tweetId)

        if (isLiked) likedIds.remove(tweetId) else likedIds.add(tweetId)

        updatePost(tweetId) { item ->
            item.copy(
                likeCount = if (isLiked) maxOf(0, item.likeCount - 1) else item.likeCount + 1,
            )
        }

        actionCount.value += 1

        val endpoint = if (isLiked) "/api/tweet/unlike" else "/api/tweet/like"
        val body = buildJsonObject {
            put("token", token)
            put("tweetid", tweetId)
        }

        // A response with no "success" key is treated as success, and the optimistic change stays.
        val result = ApiService.request(endpoint, body)

        // roll back only on an explicit failure
        if (result.get("success") != null && !result.getBoolean("success")) {
            // revert the count back too
            if (isLiked) likedIds.add(tweetId) else likedIds.remove(tweetId)

            updatePost(tweetId) { item ->
                item.copy(
                    likeCount = if (isLiked) item.likeCount + 1 else maxOf(0, item.likeCount - 1),
                )
            }

            actionCount.value += 1
        }
    }

    // flip a tweet's repost. mirrors toggleLike but hits retweet /unretweet
    // and tracks state in retweetedIds instead
    suspend fun toggleRetweet(token: String, tweetId: String) {
        val isRetweeted = retweetedIds.contains(tweetId)

        if (isRetweeted) retweetedIds.remove(tweetId) else retweetedIds.add(tweetId)

        updatePost(tweetId) { item ->
            item.copy(
                retweetCount = if (isRetweeted) maxOf(0, item.retweetCount - 1)
                else item.retweetCount + 1,
            )
        }

        actionCount.value += 1

        val endpoint = if (isRetweeted) "/api/tweet/unretweet" else "/api/tweet/retweet"
        val body = buildJsonObject {
            put("token", token)
            put("tweetid", tweetId)
            // The same id goes out under both keys.
            put("original_tweet_id", tweetId)
        }

        val result = ApiService.request(endpoint, body)

        if (result.get("success") != null && !result.getBoolean("success")) {
            if (isRetweeted) retweetedIds.add(tweetId) else retweetedIds.remove(tweetId)

            updatePost(tweetId) { item ->
                item.copy(
                    retweetCount = if (isRetweeted) item.retweetCount + 1
                    else maxOf(0, item.retweetCount - 1),
                )
            }

            actionCount.value += 1
        }
    }
}
