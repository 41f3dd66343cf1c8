/*
 * Robolectric tests of the user media grid and its paging, each against its own BackendServer. Two
 * tests drive AppDriver: one opens a profile from an author's name and taps a Media tile, the
 * other taps a feed photo to open the author's grid at that post. Two more call UserMediaFeed and
 * pollPosts directly on a server with extra photo posts, and TaskRunner with a shared counter and
 * channel.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class UserMediaFeedTest {
    private val server = BackendServer().start()

    @Before
    fun reset() = resetTimeline()

    @After
    fun stop() = server.stop()

    @Test
    fun profileShowsTheUsersMediaGridAndATileOpensItsPost() {
        val app = AppDriver().logIn("ghost", "boo-2024")
        app.waitForText("Will o' the Wisp")
        var name = app.node("Will o' the Wisp")
        // Climbs from the text node to the nearest ancestor with a click action; parent!! throws
        // if the root is reached without one.
        while (SemanticsActions.OnClick !in name.config) name = name.parent!!
        name.config[SemanticsActions.OnClick].action!!()
        app.waitForText("Media")
        // More than 500 pixels of each image's seedColour must be on screen, so both images are
        // actually drawn, not just requested.
        app.waitFor("the photo and the header") { app.pixels(seedColour("wisp.png")) > 500 && app.pixels(seedColour("wisp-header.png")) > 500 }
        var tab = app.node("Media")
        while (SemanticsActions.OnClick !in tab.config) tab = tab.parent!!
        tab.config[SemanticsActions.OnClick].action!!()
        // Grid tiles are the nodes with a non-empty content description, and each one is expected
        // to read gif.
        fun tiles() = app.nodes().filter { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().isNotEmpty() }
        app.waitFor("the media grid") { tiles().isNotEmpty() }
        assertTrue(tiles().all { it.config[SemanticsProperties.ContentDescription] == listOf("gif") })
        app.waitFor("the tiles' images") { app.pixels(seedColour("mist.gif")) > 500 }
        tiles().first().config[SemanticsActions.OnClick].action!!()
        app.waitFor("the thread") { "‹ Back" in app.texts() && app.texts().any { "Love it!" in it && "#47" in it } }
    }

    @Test
    fun aTapOnAPostsPhotoOpensTheAuthorsGridAtThatPost() {
        // More of ghost's photos, older than the feed's, so that the grid runs past the screen.
        val seed = server.posts.first { it.fields["imagesINFO"] != null }
        // Fifteen copies of the first photo post, each under its own id old0 to old14, so the
        // server treats them as distinct posts.
        repeat(15) { server.posts.add(BackendServer.Post(seed.fields + ("_id" to JsonPrimitive("old$it")), 0)) }
        val app = AppDriver().logIn("ghost", "boo-2024")
        app.waitFor("the feed") { app.texts().any { "#50" in it } && "Refreshing…" !in app.texts() }
        // ghost's fourth post with a photo: its photo is the fourth tile of the grid, on the second row.
        app.nodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(18)
        app.waitForText("#32")
        var card = app.node("#32")
        while (SemanticsActions.OnClick !in card.config) card = card.parent!!
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // Of the card's clickable descendants, the last one taller than 100 px is taken as the
        // photo rather than a smaller button.
        card.all().last { SemanticsActions.OnClick in it.config && it.boundsInRoot.height > 100 }.config[SemanticsActions.OnClick].action!!()
        fun tiles() = app.nodes().filter { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().isNotEmpty() && it.boundsInRoot.height > 0 }
        app.waitFor("the grid at the post's row") { "Posts" !in app.texts() && tiles().isNotEmpty() }
        // The key sorts by row, then by column while left stays under 10 000: top 300 and left 50
        // give 3 000 050, ahead of left 400 at 3 000 400. The grid is expected to put the post's
        // row on top, so this tile belongs to #32.
        tiles().minBy { it.boundsInRoot.top * 10_000 + it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!()
        app.waitFor("the post's thread") { "‹ Back" in app.texts() && app.texts().any { "#32" in it } }
    }

    @Test
    fun jumpingToAPostLoadsPagesUntilItIsInTheFeed() = runBlocking {
        val ghost = server.users.first { it.str("username") == "ghost" }.id
        val seed = server.posts.first { it.fields["imagesINFO"] != null }
        repeat(15) { server.posts.add(BackendServer.Post(seed.fields + ("_id" to JsonPrimitive("old$it")), 0)) }
        val feed = UserMediaFeed(ghost)
        feed.loadPosts(5)
        assertEquals(10 to true, feed.posts.value.size to feed.hasMore.value)
        val found = mutableStateOf(false)
        // pollPosts loads pages until old14, the last copy added, is among the posts and then sets
        // found; by then no page is left.
        pollPosts(feed, "old14", found)
        assertEquals(listOf(true, false, 24), listOf(found.value, feed.hasMore.value, feed.total.value))
        assertTrue(feed.posts.value.all { it.url == "https://content.example/img/lanterns.jpg" && it.width == 800 })
        // An item off the content host is dropped, and the next page still starts after it.
        server.posts.add(0, BackendServer.Post(seed.fields + ("_id" to JsonPrimitive("away")) + ("images" to JsonArray(emptyList())) +
            ("imagesINFO" to JsonArray(listOf(buildJsonObject { put("url", "https://elsewhere.example/a.jpg") }))), 0))
        val paged = UserMediaFeed(ghost)
        while (paged.hasMore.value) paged.loadPosts(10)
        // The away item counts in total but is dropped from posts, so posts holds one fewer: a
        // total of 25, for example, leaves 24.
        assertEquals(paged.total.value - 1, paged.posts.value.size)
    }

    @Test
    fun runnersSendTaggedValuesAndTheLastClosesTheChannel() = runBlocking {
        val channel = Channel<Any?>(Channel.UNLIMITED)
        val remaining = AtomicInteger(2)
        // Runner 1's flow throws before emitting anything; its launch wraps runOne in runCatching,
        // so the failure does not cancel runBlocking.
        val tasks = arrayOf<kotlinx.coroutines.flow.Flow<Any?>>(flowOf("a", "b"), flow { throw IllegalStateException("boom") })
        val failed = launch { runCatching { TaskRunner(tasks, 1, remaining, channel).runOne() } }
        TaskRunner(tasks, 0, remaining, channel).runOne()
        failed.join()
        // toList ends only once the channel is closed, so whichever runner counts remaining down
        // to zero, even the failing one, must close it. Only runner 0's values, tagged 0, arrive.
        assertEquals(listOf(IndexedValue(0, "a"), IndexedValue(0, "b")), channel.consumeAsFlow().toList())
    }
}
