package unnamed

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

    /** Scrolls the list up until the text shows. */
    private fun AppDriver.scrollTo(text: String) {
        waitFor("\"$text\" after scrolling", 30_000) { texts().any { text in it } || run { drag(160f, 420f, 120f); false } }
    }

    @Test
    fun activityFeedPagesOlderRows() {
        val app = insights()
        app.tap("Views")
        app.waitForText("viewed your post")
        app.screenshot("/tmp/ins/feed.png")
        app.scrollTo("SHOW MORE")
        app.tap("SHOW MORE")
        app.scrollTo("6 days ago")
        assertTrue("SHOW MORE" !in app.texts())
    }
}
