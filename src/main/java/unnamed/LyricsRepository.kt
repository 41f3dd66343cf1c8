/*
 * Loads the lyrics lines and timings for a tweet from the lyrics endpoint, parses the JSON reply
 * into a LyricsResult and keeps it in a per-tweet cache held in a state flow. Unless forced, a
 * call returns the cached result, or null if the same tweet id is already being fetched. The
 * request body always carries the tweet id, plus the session token when a profile exists and the
 * anonId when it is not empty. The id stays in the in-flight set until the finally block, which
 * runs on success, early return and exception alike.
 */
package unnamed

import kotlinx.serialization.json.*

/**
 * 트윗 가사+타이밍 로더 (/api/song/lyrics).
 * <c>loadLyrics</c>는 in-flight dedup + 결과 cache(StateFlow).
 */
object LyricsRepository {
    private val lyricsCache = CoroutineLauncher.stateFlow(emptyMap<String, LyricsResult>())
    private val inFlightIds = mutableSetOf<String>()

    // Gives "" when the key is missing, is not a primitive, or holds JSON null or the text "null".
    private fun JsonObject.stringOrEmpty(key: String): String =
        (this[key] as? JsonPrimitive)?.content?.takeUnless { it == "null" } ?: ""

    suspend fun loadLyrics(tweetId: String, force: Boolean, anonId: String): LyricsResult? {
        if (!force) {
            lyricsCache.value[tweetId]?.let { return it }
            // A concurrent duplicate request gets null at once instead of waiting for the first
            // one.
            if (tweetId in inFlightIds) return null
        }
        inFlightIds.add(tweetId)
        try {
            val profile = SessionStore.profile.value
            val builder = JsonObjectBuilder()
            ModifierFactory.put(builder, "tweetid", tweetId)
            if (profile != null) ModifierFactory.put(builder, "token", profile.token)
            if (anonId.isNotEmpty()) ModifierFactory.put(builder, "anonId", anonId)
            val body = builder.build()
            val reply = ApiService.post("/api/song/lyrics", body) as JsonObject
            // A success flag of true or "true" both pass, because only the primitive's content is
            // compared.
            if (reply.stringOrEmpty("success") != "true") return null
            val lines = (reply["lines"] as? JsonArray)?.mapNotNull { element ->
                (element as? JsonObject)?.let {
                    LyricLine(it.stringOrEmpty("text"), it.stringOrEmpty("gap") == "true",it.stringOrEmpty("label") == "true")
                }
            } ?: emptyList()
            // An entry that is not a number stays in its place as null, so the list keeps its
            // length.
            val times = (reply["times"] as? JsonArray)?.map { (it as? JsonPrimitive)?.content?.toDoubleOrNull() } ?: emptyList()
            val mappers = reply.stringOrEmpty("mappers").toIntOrNull() ?: 0
            val owner = reply.stringOrEmpty("owner")
            val mine = (reply["mine"] as? JsonArray)?.map { (it as? JsonPrimitive)?.content?.toDoubleOrNull() } ?: emptyList()
            // Unlike mine, entries that cannot be parsed become 0 rather than null.
            val mineCount = (reply["mineCount"] as? JsonArray)?.map { (it as? JsonPrimitive)?.content?.toIntOrNull() ?: 0 } ?: emptyList()
            val result = LyricsResult(lines, times, mappers, owner, mine, mineCount)
            // Builds a new map so the flow sees a changed value; a forced load replaces the old
            // entry.
            lyricsCache.value = lyricsCache.value + (tweetId to result)
            return result
        } finally { inFlightIds.remove(tweetId) }
    }
}
