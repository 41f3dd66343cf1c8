/*
 * Drives the insights screen against a BackendServer: paging the activity feed, metric cards and
 * the range, hiding chart series, who joined, and another user's views and plays. insights() logs
 * in and opens the screen from the first card's fourth stat. wispsInsightsAfter() acts as one
 * user, logs out and opens another user's insights, so those acts show as that author's figures.
 * scrollTo drags until a text is on screen and then waits for it to stay still; tapExactly builds
 * on it. Expected figures come from server.analytics, formatted with AnalyticsUtil.
 */
package unnamed

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InsightsTest {
    private val server = BackendServer().start()

    @After
    fun stop() = server.stop()

    @Before
    fun reset() { resetTimeline(); SongPlayer.pause(); MusicPlayerController.currentTrack.value = null }

    /** Logs in and opens the insights from the first post's views count. */
    private fun AppDriver.insights(user: String = "ghost", password: String = "boo-2024") = apply {
        logIn(user, password)
        waitFor("the feed") { "Lanterns are up for tonight" in texts().joinToString() && "Refreshing…" !in texts() }
        // The fourth stat text on the first card, the views count, opens the insights.
        click(nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith("  ") && !it.text.startsWith("  @") } == true }[3])
        waitForText("Insights")
    }

    private fun insights() = AppDriver().insights()

    /** Logs in as ghost, does [act] in the app, logs out and opens the insights of wisp, the author of Night Owls and Marsh Lights. */
    private fun wispsInsightsAfter(act: AppDriver.() -> Unit) = AppDriver().logIn("ghost", "boo-2024").apply {
        waitFor("the feed") { "Lanterns are up for tonight" in texts().joinToString() && "Refreshing…" !in texts() }
        act()
        // Steps back through Navigator until "Log out" shows; each failed check goes back once and
        // returns false, so waitFor checks again.
        waitFor("the way back home") { "Log out" in texts() || run { Navigator.current!!.back(); false } }
        tap("Log out")
        insights("wisp", "glow-glow")
    }

    /**
     * Top edge, in root coordinates, of the first node whose text equals the given one, or null
     * when no such node is composed.
     */
    private fun AppDriver.top(text: String) = nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }?.boundsInRoot?.top

    /** Scrolls the list up until the text shows on screen, then waits for the list to stop (a tap on a moving list only stops it). */
    private fun AppDriver.scrollTo(text: String) {
        // Accepts the text once its top lies between 40 and 30 pixels above the view's bottom;
        // otherwise drags up from 380 to 180 at x 160 and checks again, for up to 30 s.
        waitFor("\"$text\" after scrolling", 30_000) { top(text)?.let { it in 40f..view.height - 30f } == true || run { drag(160f, 380f, 180f); false } }
        var last: Float? = null
        var still = 0
        // Counts consecutive checks that find the same top; a change or a missing node resets the
        // count, and more than 30 in a row counts as still.
        waitFor("the list to stop") { top(text).let { now -> if (now != null && now == last) still++ else still = 0; last = now }; still > 30 }
    }

    /** Taps the node whose text is exactly the given one, once it is on screen and still. */
    private fun AppDriver.tapExactly(text: String) {
        scrollTo(text)
        // The first match in tree order is the one tapped.
        tap(nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true })
    }

    @Test
    fun activityFeedPagesOlderRows() {
        val app = insights()
        app.waitFor("the viewers' avatars") { app.pixels(seedColour("wisp.png")) > 300 }
        // The seed's 40 views and plays of ghost's posts, 25 a page: the views of the oldest post come on the second.
        val oldest = "viewed your post \u201cLanterns are up for tonight & the map is at https://social.example/maps/hollow #2\u201d"
        app.scrollTo("SHOW MORE")
        // Before the second page loads, the oldest post's row is not composed at all.
        assertTrue(oldest !in app.texts())
        app.tap("SHOW MORE")
        app.scrollTo(oldest)
    }

    private val ghost get() = server.users.first { it.str("username") == "ghost" }
    /**
     * Summary over 28 days, the range the headline names when the screen opens.
     */
    private fun summary() = server.analytics.summary(ghost, kotlinx.serialization.json.buildJsonObject { put("days", kotlinx.serialization.json.JsonPrimitive(28)) })

    @Test
    fun metricCardsShowTheRangeAndPickTheChartMetric() {
        val app = insights()
        // The headline figure is derived from the server's own summary, so the test follows
        // whatever the seed produces.
        val visitors = AnalyticsUtil.formatCount(AnalyticsUtil.getDouble(summary(), "visitors"))
        app.waitForText("Your servers got $visitors visitors in the last 28 days")
        // Picking the Views card switches the headline to post views.
        app.tapExactly("Views")
        // Timeline over the given number of days; its cards.now.views value is the figure the
        // headline shows.
        val views = { days: Int -> server.analytics.timeline(ghost, kotlinx.serialization.json.buildJsonObject { put("days", kotlinx.serialization.json.JsonPrimitive(days)) }) }
        app.waitForText("Your posts got ${AnalyticsUtil.formatCount(AnalyticsUtil.getDouble(AnalyticsUtil.getObject(AnalyticsUtil.getObject(views(28), "cards"), "now"), "views"))} views in the last 28 days")
        // Choosing 7 days must change the headline to that range's figure.
        app.tap("7 days")
        app.waitForText("Your posts got ${AnalyticsUtil.formatCount(AnalyticsUtil.getDouble(AnalyticsUtil.getObject(AnalyticsUtil.getObject(views(7), "cards"), "now"), "views"))} views in the last 7 days")
    }

    @Test
    fun seriesChipsHideAndShowAChartLine() {
        val app = insights()
        // A legend text starting with the series name and a space means the line is shown.
        val legend = { app.texts().any { it.startsWith("Night Choir ") } }
        app.waitFor("the Night Choir line") { legend() }
        // One chip tap hides the series and a second tap shows it again.
        app.tapExactly("Night Choir")
        app.waitFor("the Night Choir line to hide") { !legend() }
        app.tapExactly("Night Choir")
        app.waitFor("the Night Choir line again") { legend() }
    }

    @Test
    fun aJoinShowsInTheFiguresAndWhoJoined() {
        val app = wispsInsightsAfter {
            // Joins, from Discover, a server authored by the user whose insights are opened next.
            tap("Servers"); waitForText("Discover")
            tap("Discover"); waitForText("Night Owls")
            tap("Join"); waitForText("# moonlight")
        }
        // The figure is the text right after the "New members" label.
        app.waitFor("the new members' figure") { app.texts().dropWhile { it != "New members" }.getOrNull(1) == "1" }
        app.tapExactly("Who joined")
        app.waitFor("the joiner's avatar") { app.pixels(seedColour("ghost.png")) > 300 }
        app.tapExactly("Ghost")
        // Tapping the joiner opens a profile route carrying that user's id.
        assertEquals("profile/" + ghost.id, Navigator.current!!.route)
    }

    @Test
    fun whoJoinedInvitesSharingWhenNoOneJoined() {
        val app = insights()
        app.tapExactly("Who joined")
        // With no joins, the list shows the invite hint instead of rows.
        app.scrollTo("Nobody yet. Share an invite link - new sign-ups from it appear here.")
    }

    /**
     * Scrolls the home feed through the list's ScrollToIndex action rather than by dragging.
     */
    private fun AppDriver.scrollFeedTo(index: Int) = nodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)

    @Test
    fun aViewAndAPlayShowInTheFiguresAndTheFeed() {
        val app = wispsInsightsAfter {
            // wisp's post first in the list, a tap on its card below the avatar.
            scrollFeedTo(1)
            // The first post's text gone means the list has scrolled.
            waitFor("wisp's post on top") { "Lanterns are up for tonight" !in texts().joinToString() }
            // A drag that starts and ends at the same point, at x 30 and y 150, acts as a tap on
            // the card below the avatar.
            drag(30f, 150f, 150f, 0)
            waitForText("‹ Back")
            tap("‹ Back")
            waitForText("Lanterns are up for tonight")
            scrollFeedTo(5)
            waitForText("Marsh Lights")
            tap("Marsh Lights")
            waitForText("follow the lights")
            // The clickable node within 80 by 100 of the top-left corner is tapped to start the
            // song.
            tap(nodes().first { SemanticsActions.OnClick in it.config && it.boundsInRoot.left < 80 && it.boundsInRoot.top < 100 })
            // Advances the main looper 11 seconds while the song plays; the wait below checks that
            // server.plays records the play.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
            waitFor("the play to be counted") { server.plays.isNotEmpty() }
        }
        // One view and one play by the other user now show in the author's figures.
        app.waitForText("Post views 1")
        app.waitForText("Song plays 1")
        app.scrollTo("played \u201cMarsh Lights\u201d")
        app.scrollTo("viewed your post \u201cThis, every single night #49\u201d")
    }
}
