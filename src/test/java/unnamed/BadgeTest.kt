/*
 * Checks the badge counter against a local backend. The test logs in for a real token and
 * backdates the home badge's "since" time. It seeds a like and a repost by another user on ghost's
 * posts, then runs the badge coroutine once to read all four slots, and again after a reset
 * request.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class BadgeTest {
    private val server = BackendServer().start()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    @Test
    fun badgesCountNewPostsAndReactionsAndRestartWhenReset() {
        // A real login, so the badge requests carry a token the backend accepts.
        val token = runBlocking { ApiService.request("/api/user/login", buildJsonObject { put("id", "ghost"); put("password", "boo-2024") }) }.getString("token")
        val session = ProfileData(token, server.users[0].id, "ghost", "Ghost", "ghost.png")
        // The time is stored in seconds, two hours (7200 s) back, so posts from the last two hours
        // count as new.
        context.getSharedPreferences("badges", Context.MODE_PRIVATE).edit().putLong("homeSince", System.currentTimeMillis() / 1000 - 7200).commit()
        server.posts[0].likes.add(server.users[2].id)
        server.posts[2].reposts.add(server.users[2].id)
        server.posts[2].likes.add(server.users[0].id)
        // coroutineScope waits for every child the coroutine launches before runBlocking returns,
        // so the counts are final when read.
        val run = { runBlocking { coroutineScope { BadgeCoroutine(context, session).run(this) } } }

        run()
        // the last two hours hold posts 0-3; 1 and 3 are wisp's. Wisp liked one post and reposted another of ghost's.
        // No DMs yet: 0 messages. The server keeps no servers count yet: that slot stays unknown.
        assertEquals(listOf(2, 2, 0, null), BadgeManager.counts.value)

        // With needsReset set, the next run restarts the home count, which is then 0.
        BadgeManager.needsReset = true
        run()
        assertEquals(0, BadgeManager.counts.value[0])
    }
}
