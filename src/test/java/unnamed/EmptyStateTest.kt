/*
 * Checks the empty-state messages for a thread with no replies and a profile with no posts. A
 * BackendServer starts with each test instance and stops after each test, and the timeline is
 * reset before each one.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class EmptyStateTest {
    private val server = BackendServer().start()

    @Before
    fun reset() = resetTimeline()

    @After
    fun stop() = server.stop()

    @Test
    fun threadWithoutRepliesInvitesTheFirstReply() {
        val app = AppDriver().logIn("ghost", "boo-2024")
        app.waitForText("This, every single night")
        var card = app.node("This, every single night")
        // Climbs from the text node to the nearest ancestor with a click action, the post card,
        // and fires that action directly.
        while (SemanticsActions.OnClick !in card.config) card = card.parent!!
        card.config[SemanticsActions.OnClick].action!!()
        app.waitForText("‹ Back")
        app.waitForText("Be the first to reply!")
        app.waitForText("Conversations start with one reply.")
    }

    @Test
    fun aProfileWithoutPostsSaysSo() {
        val app = AppDriver().logIn("ghost", "boo-2024")
        app.waitForText("#50")
        // Scrolls the feed to index 4 so the post whose author is opened below comes into view.
        app.nodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(4)
        app.waitForText("Friendly reminder")
        // Removes that author's posts on the server while holding its lock; the username field is
        // a JSON value whose string form keeps its quotes, hence the quoted comparison.
        synchronized(server) { server.posts.removeAll { it.fields["username"].toString() == "\"casper\"" } }
        // The profile is loaded after the removal, so it has no posts to show.
        app.click(app.node("Casper"))
        app.waitForText("No posts yet.")
    }
}
