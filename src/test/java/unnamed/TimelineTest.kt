/*
 * Robolectric tests of the Timeline object's refresh, cache, paging, like and repost toggles and
 * cancellation, each run against a fresh BackendServer. Before each test, ghost logs in through
 * ApiService and the token goes into SessionStore's profile. resetTimeline then clears the shared
 * Timeline state, which would otherwise carry over from the test before.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class TimelineTest {
    private val server = BackendServer().start()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The tests rely on the server's first user being ghost, whose likes and reposts they set.
     */
    private val ghost = server.users[0].id
    private lateinit var token: String

    @Before
    fun logIn() {
        token = runBlocking { ApiService.request("/api/user/login", buildJsonObject { put("id", "ghost"); put("password", "boo-2024") }) }.getString("token")
        SessionStore.profile.value = ProfileData(token, ghost, "ghost", "Ghost", "ghost.png")
        resetTimeline()
    }

    @After
    fun stop() = server.stop()

    private fun refresh() = runBlocking { Timeline.refreshTimeline(context, token, true) }
    private fun shown() = Timeline.timeline.value

    @Test
    fun refreshLoadsTheFeedWithTheUsersLikesAndCachesIt() {
        // Ghost likes the third post and reposts the fourth, so after refresh each id set holds
        // just that one post.
        server.posts[2].likes.add(ghost)
        server.posts[3].reposts.add(ghost)
        refresh()
        // The first page is the server's first 20 posts, in the server's order.
        assertEquals(server.posts.take(20).map { it.id }, shown().map { it.id })
        val first = shown()[0]
        assertEquals(listOf("Ghost", "ghost", "now", "https://social.example/avatars/ghost.png"), listOf(first.displayName, first.handle, first.time, first.avatar))
        assertEquals("Lanterns are up for tonight & the map is at https://social.example/maps/hollow #50", first.body)
        assertEquals("https://social.example/img/lanterns.jpg", first.preview.single().url)
        assertEquals("Who keeps rattling the attic chains?", shown()[1].quote)
        assertEquals("Midnight Hollow", shown()[2].song!!.title)
        assertEquals(setOf(server.posts[2].id), Timeline.likedIds)
        assertEquals(setOf(server.posts[3].id), Timeline.retweetedIds)

        val loaded = shown()
        // Emptying the list and then loading the cache gives back an equal list, so the refresh
        // must have written the cache.
        Timeline.timeline.value = emptyList()
        runBlocking { Timeline.loadCachedTimeline(context) }
        assertEquals(loaded, shown())
    }

    @Test
    fun aTokenWithQueryCharactersReachesTheServerAsItIs() {
        // '+', '&', '=', a space and non-ASCII are percent-encoded in the feed URL's query.
        server.sessions["a+b &c=d/é"] = ghost
        // The server maps this token to ghost, so a full page of 20 shows the token reached the
        // server unchanged.
        runBlocking { Timeline.refreshTimeline(context, "a+b &c=d/é", true) }
        assertEquals(20, shown().size)
    }

    @Test
    fun olderPostsPageInToTheEndWithTheUsersLikes() {
        server.posts[30].likes.add(ghost)
        refresh()
        // The liked post lies past the first page of 20; one older page brings in the rest and
        // leaves nothing more to load.
        runBlocking { Timeline.fetchOlderPosts() }
        assertEquals(server.posts.map { it.id }, shown().map { it.id })
        assertFalse(Timeline.hasMore.value)
        // the older page's liked state is asked for with the session token
        assertEquals(setOf(server.posts[30].id), Timeline.likedIds)
    }

    @Test
    fun likeAndRepostChangeTheServerAndRollBackOnAnExplicitFailure() {
        refresh()
        val post = server.posts[0]
        runBlocking { Timeline.toggleLike(token, post.id) }
        assertEquals(setOf(ghost), post.likes)
        assertEquals(1, shown()[0].likeCount)
        // A second toggle undoes the first, both on the server and in the shown count.
        runBlocking { Timeline.toggleLike(token, post.id) }
        assertEquals(emptySet<String>(), post.likes)
        assertEquals(0, shown()[0].likeCount)

        val list = mutableStateOf(shown())
        // RepostToggler changes the list state it is given and, as the next assert shows,
        // Timeline's own list as well.
        runBlocking { RepostToggler(post.id, token, list).toggle() }
        assertEquals(setOf(ghost), post.reposts)
        assertEquals(1, list.value[0].retweetCount)
        assertEquals(1, shown()[0].retweetCount)

        // the server refuses a token it does not know: the like is taken back
        runBlocking { Timeline.toggleLike("not-a-session", post.id) }
        assertEquals(0, shown()[0].likeCount)
        assertFalse(post.id in Timeline.likedIds)
    }

    @Test
    fun aCancelledRefreshIsCancelledNotAnError() {
        var returned = false
        runBlocking {
            // UNDISPATCHED runs the refresh at once, up to its first suspension, so the cancel
            // lands mid-request. Because returned stays false, the cancellation escaped the
            // refresh; the empty error and list show that nothing was recorded.
            val job = launch(start = CoroutineStart.UNDISPATCHED) { Timeline.refreshTimeline(context, token, true); returned = true }
            job.cancel()
            job.join()
        }
        assertFalse(returned)
        assertEquals("", Timeline.errorMessage.value)
        assertTrue(shown().isEmpty())
    }
}
