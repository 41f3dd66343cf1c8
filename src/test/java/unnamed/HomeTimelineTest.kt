/*
 * Drives the signed-in home feed against a BackendServer: post cards, the cached feed during a
 * refresh, link taps, like and repost toggles, pull to refresh, paging and the new-posts badge.
 * home() logs in and waits until the refresh line is gone, so taps hit cards that are no longer
 * moving. Stat counts are found by their two-space prefix. Each action is confirmed in
 * server.posts as well as on the card, which shows it reached the backend. The timeline is reset
 * before each test and the server stopped after it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class HomeTimelineTest {
    private val server = BackendServer().start()

    @Before
    fun reset() = resetTimeline()

    @After
    fun stop() = server.stop()

    private fun home() = AppDriver().logIn("ghost", "boo-2024").apply {
        waitForText("Lanterns are up for tonight")
        // The "Refreshing…" line leaves once the refresh is done; a tap while it goes would land on a moving card.
        waitFor("the refresh to end") { "Refreshing…" !in texts() }
    }

    /** The first card's stat counts, in order: replies, reposts, likes, views. */
    private fun AppDriver.stats() = nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text)
        ?.any { it.text.startsWith("  ") && !it.text.startsWith("  @") } == true }.take(4)

    /**
     * Text of the i-th stat, such as "  0" before any like.
     */
    private fun AppDriver.stat(i: Int) = stats()[i].config[SemanticsProperties.Text].first().text

    /**
     * The first post on the server, which the tests treat as the top card's post.
     */
    private val firstPost get() = server.posts.first()
    /**
     * Server id of the logged-in user, checked against the like and repost sets.
     */
    private val ghostId get() = server.users.first { it.str("username") == "ghost" }.id

    @Test
    fun homeShowsTheFeedAsPostCards() {
        val app = home()
        app.waitForText("@ghost · now")
        app.waitForText("Will o' the Wisp")
        // The seeded top post starts with no replies, reposts or likes and with 120 views.
        assertEquals(listOf("  0", "  0", "  0", "  120"), (0..3).map { app.stat(it) })
        // More than 500 pixels of each seed image's colour count as the avatar and the photo being
        // drawn.
        app.waitFor("the avatar and the photo") { app.pixels(seedColour("ghost.png")) > 500 && app.pixels(seedColour("lanterns.jpg")) > 500 }
        // The quoted post's HTML shows as its text.
        app.waitForText("Who keeps rattling the attic chains?")
        // With the feed on screen the activity reports itself fully drawn on the next draw, which the
        // view tree observer dispatches (Robolectric has no surface to draw on, so the test dispatches it).
        app.waitFor("the fully drawn report") { app.activity.fullyDrawnReporter.value.b }
        // The draw is dispatched only after the fully drawn flag is seen; after that draw no
        // action is left pending.
        app.activity.window.decorView.viewTreeObserver.dispatchOnDraw()
        assertEquals(null, app.activity.drawSync.pendingAction)
    }

    @Test
    fun aStartedAppShowsTheCachedFeedWhileItRefreshes() {
        home()
        // A new start of the signed-in app: the timeline is empty again, the refreshed feed was cached.
        resetTimeline()
        // Zeroing the last fetch time makes the new start fetch again while it shows the cached
        // posts.
        Timeline.lastFetchTime = 0
        // The server answers nothing while its lock is held: the refresh waits.
        synchronized(server) {
            // The app starts while the lock is held, so the refresh cannot finish before both the
            // refreshing line and the cached post are seen.
            val app = AppDriver()
            app.waitFor("the cached feed while refreshing") { "Refreshing…" in app.texts() && app.texts().any { "Lanterns are up for tonight" in it } }
        }
    }

    @Test
    fun aTappedLinkStartsAViewIntent() {
        val app = home()
        val body = app.node("the map is at")
        // GetTextLayoutResult fills the list with the body's single layout.
        val layout = ArrayList<TextLayoutResult>().also { body.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
        // Taps the centre of the first character of the link's path, offset by the body's position
        // in the root.
        app.tap(body.boundsInRoot.topLeft + layout.getBoundingBox(layout.layoutInput.text.indexOf("maps/hollow")).center)
        val started = shadowOf(app.activity).nextStartedActivity
        // The tap must start an ACTION_VIEW intent whose data is the full link.
        assertEquals(listOf(Intent.ACTION_VIEW, "https://social.example/maps/hollow"), listOf(started.action, started.dataString))
    }

    @Test
    fun likeAndUnlikeChangeTheCardAndTheServer() {
        val app = home()
        // Stat 2 is the like count.
        app.tap(app.stats()[2])
        // Both sides must change: the server's like set and the card's count.
        app.waitFor("the like") { ghostId in firstPost.likes && app.stat(2) == "  1" }
        app.tap(app.stats()[2])
        app.waitFor("the unlike") { ghostId !in firstPost.likes && app.stat(2) == "  0" }
    }

    @Test
    fun repostAndUnrepostChangeTheCardAndTheServer() {
        val app = home()
        // Stat 1 is the repost count.
        app.tap(app.stats()[1])
        app.waitFor("the repost") { ghostId in firstPost.reposts && app.stat(1) == "  1" }
        app.tap(app.stats()[1])
        app.waitFor("the unrepost") { ghostId !in firstPost.reposts && app.stat(1) == "  0" }
    }

    @Test
    fun pullToRefreshReloadsTheFeed() {
        val app = home()
        val wisp = server.users.first { it.str("username") == "wisp" }.id
        // A like added only on the server, under its lock, can appear on the card only after a
        // reload.
        synchronized(server) { firstPost.likes.add(wisp) }
        // A downward drag near the top of the list pulls to refresh.
        app.drag(160f, 120f, 460f)
        app.waitFor("the refreshed count") { app.stat(2) == "  1" }
    }

    @Test
    fun scrollingToTheEndPagesInOlderPosts() {
        val app = home()
        // The first page holds 20 posts.
        assertEquals(20, Timeline.timeline.value.size)
        val list = app.nodes().first { SemanticsActions.ScrollToIndex in it.config }
        // Scrolling to the last loaded index, 19, must load the next page.
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(19)
        app.waitFor("older posts") { Timeline.timeline.value.size > 20 }
    }

    @Test
    fun tabBadgeShowsNewPostsSinceTheHomeWasSeen() {
        // Marks home as last seen 7200 s (two hours) ago in epoch seconds, so posts newer than
        // that count as new.
        RuntimeEnvironment.getApplication().getSharedPreferences("badges", Context.MODE_PRIVATE).edit()
            .putLong("homeSince", System.currentTimeMillis() / 1000 - 7200).apply()
        val app = home()
        app.waitForText(" new")
        // The badge text is a number followed by " new".
        assertTrue(app.texts().any { it.matches(Regex("\\d+ new")) })
    }
}
