package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class InsightsTest {
    private val server = BackendServer().start()

    @After
    fun stop() = server.stop()

    /** Logs in and opens a server's insights as the server settings screen does. */
    private fun insights() = AppDriver().logIn("ghost", "boo-2024").apply {
        waitForText("Lanterns are up for tonight")
        Navigator.current!!.open("insights/" + server.analytics.servers.keys.first())
        waitForText("Insights")
    }

    private fun AppDriver.top(text: String) = nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }?.boundsInRoot?.top

    /** Scrolls the list up until the text shows on screen, then waits for the list to stop (a tap on a moving list only stops it). */
    private fun AppDriver.scrollTo(text: String) {
        waitFor("\"$text\" after scrolling", 30_000) { top(text)?.let { it in 40f..view.height - 30f } == true || run { drag(160f, 380f, 180f); false } }
        var last: Float? = null
        var still = 0
        waitFor("the list to stop") { top(text).let { now -> if (now != null && now == last) still++ else still = 0; last = now }; still > 30 }
    }

    /** Taps the node whose text is exactly the given one, once it is on screen and still. */
    private fun AppDriver.tapExactly(text: String) {
        scrollTo(text)
        tap(nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true })
    }

    @Test
    fun activityFeedPagesOlderRows() {
        val app = insights()
        // 60 plays and views, 25 a page: the first page reaches back 2.6 days, the second 5.2.
        app.scrollTo("SHOW MORE")
        assertTrue(app.texts().none { it.startsWith("5 days") })
        app.tap("SHOW MORE")
        app.scrollTo("5 days ago")
    }

    private val ghost get() = server.users.first { it.str("username") == "ghost" }
    private fun summary() = server.analytics.summary(ghost, kotlinx.serialization.json.buildJsonObject { put("days", kotlinx.serialization.json.JsonPrimitive(28)) })

    @Test
    fun metricCardsShowTheRangeAndPickTheChartMetric() {
        val app = insights()
        val visitors = AnalyticsUtil.formatCount(AnalyticsUtil.getDouble(summary(), "visitors"))
        app.waitForText("Your servers got $visitors visitors in the last 28 days")
        app.tapExactly("Views")
        val views = { days: Int -> server.analytics.timeline(ghost, kotlinx.serialization.json.buildJsonObject { put("days", kotlinx.serialization.json.JsonPrimitive(days)) }) }
        app.waitForText("Your posts got ${AnalyticsUtil.formatCount(AnalyticsUtil.getDouble(AnalyticsUtil.getObject(AnalyticsUtil.getObject(views(28), "cards"), "now"), "views"))} views in the last 28 days")
        app.tap("7 days")
        app.waitForText("Your posts got ${AnalyticsUtil.formatCount(AnalyticsUtil.getDouble(AnalyticsUtil.getObject(AnalyticsUtil.getObject(views(7), "cards"), "now"), "views"))} views in the last 7 days")
    }

    @Test
    fun seriesChipsHideAndShowAChartLine() {
        val app = insights()
        val legend = { app.texts().any { it.startsWith("Night Choir ") } }
        app.waitFor("the Night Choir line") { legend() }
        app.tapExactly("Night Choir")
        app.waitFor("the Night Choir line to hide") { !legend() }
        app.tapExactly("Night Choir")
        app.waitFor("the Night Choir line again") { legend() }
    }

    @Test
    fun whoJoinedListsNewMembersWithTheirInvite() {
        val app = insights()
        app.tapExactly("Who joined")
        app.scrollTo("invite spooky0 by @ghost")
        app.waitForText("invite spooky0 by @ghost")
        app.tapExactly("Haunt 1")
        assertEquals("profile/" + "%024x".format(0x7e0001L), Navigator.current!!.route)
    }
}
