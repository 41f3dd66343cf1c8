/*
 * Checks navigation from wisp's profile and a repost made there, against a local BackendServer.
 * wispsProfile logs in, waits until the feed has finished refreshing and notes
 * Timeline.actionCount. It then opens the profile from wisp's name and waits until post "#49"
 * shows and the count has moved past the noted value.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val server = BackendServer().start()
    private val wisp get() = server.users.first { it.str("username") == "wisp" }.id

    @Before
    fun reset() = resetTimeline()

    @After
    fun stop() = server.stop()

    /** Opens wisp's profile from the name on a home card; waits for its posts' liked and reposted state (a tap before it would be undone). */
    private fun wispsProfile() = AppDriver().logIn("ghost", "boo-2024").apply {
        waitFor("the feed") { "Will o' the Wisp" in texts() && "Refreshing…" !in texts() }
        // Noting the count before the click lets the wait tell the profile's own sync apart from
        // the feed's earlier one.
        val synced = Timeline.actionCount.value
        click(node("Will o' the Wisp"))
        waitFor("wisp's posts") { texts().any { "#49" in it } && Timeline.actionCount.value > synced }
    }

    @Test
    fun aProfilePostOpensItsThreadWhereTheNameOpensTheProfile() {
        val app = wispsProfile()
        app.click(app.node("#49"))
        app.waitFor("the thread") { "‹ Back" in app.texts() && "Will o' the Wisp" in app.texts() }
        app.click(app.node("Will o' the Wisp"))
        assertEquals("profile/$wisp", Navigator.current!!.route)
    }

    @Test
    fun aRepostOnAProfileChangesTheCardAndTheServer() {
        val app = wispsProfile()
        // The first card's stat counts: replies, reposts, likes, views.
        fun repost() = app.nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith("  ") && !it.text.startsWith("  @") } == true }[1]
        app.click(repost())
        val ghost = server.users.first { it.str("username") == "ghost" }.id
        // The server's posts are read under its lock, and the wait ends when ghost is among the
        // second stored post's reposters and the label reads "  1".
        app.waitFor("the repost") { synchronized(server) { ghost in server.posts[1].reposts } && repost().config[SemanticsProperties.Text].first().text == "  1" }
    }
}
