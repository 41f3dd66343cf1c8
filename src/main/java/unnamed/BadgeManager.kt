/*
 * Keeps the four tab badge counts in a StateFlow and fetches each from the same badges endpoint,
 * differing only by kind. Home alone counts from a given time; the others pass 0. fetch yields
 * null on a failed request or a non-integer count, so the badge stays unknown.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** The tab badges by slot: 0 new home posts, 1 notifications, 2 messages, 3 servers; null while unknown. */
object BadgeManager {
    val counts = MutableStateFlow(List<Int?>(4) { null })

    /** Set when the home tab has been seen: the home count then starts again from that moment. */
    @Volatile
    var needsReset = false

    /**
     * Marks the home tab seen now: saves the current time in seconds as homeSince, clears
     * needsReset and sets the home badge to 0.
     */
    fun ensureInitialized(context: Context) {
        context.getSharedPreferences("badges", Context.MODE_PRIVATE).edit().putLong("homeSince", System.currentTimeMillis() / 1000).apply()
        needsReset = false
        store(0, 0)
    }

    fun store(slot: Int, count: Int?) {
        // Writes into a copy, so the StateFlow receives a new list and emits; changing the current
        // list in place would go unseen.
        counts.value = counts.value.toMutableList().also { it[slot] = count }
    }

    suspend fun fetchBadges(session: Session, since: Long) = fetch(session, "home", since)
    suspend fun fetchFirst(session: Session) = fetch(session, "notifications", 0)
    suspend fun fetchSecond(session: Session) = fetch(session, "servers", 0)
    suspend fun fetchThird(session: Session) = fetch(session, "messages", 0)

    private suspend fun fetch(session: Session, kind: String, since: Long): Int? {
        val result = ApiService.request("/api/app/badges", buildJsonObject { put("token", session.token); put("kind", kind); put("since", since) })
        return if (result.getBoolean("success")) result["count"]?.jsonPrimitive?.intOrNull else null
    }
}
