/*
 * End-to-end chat tests through AppDriver against a local backend. Each test logs in, opens a
 * server from the Servers tab and then a channel. It then checks the drawn rows, message sending
 * and its empty-field error, reporting a message with a reason, inserting a picked emoji, and
 * posting a forum thread. The timeline and the selected server are app-wide state, so they are
 * reset before each test.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class ChannelChatTest {
    private val server = BackendServer().start()

    /**
     * The selected server is cleared as well, so a choice made by an earlier test cannot skip the
     * server list.
     */
    @Before
    fun reset() { resetTimeline(); SelectedServerHolder.selectedServer.value = null }

    @After
    fun stop() = server.stop()

    /**
     * Login, the Servers tab, the server, then the channel, each step waiting for its text to
     * appear.
     */
    private fun channel() = AppDriver().logIn("ghost", "boo-2024").apply {
        waitForText("Servers")
        tap("Servers")
        waitForText("Ghost Lounge")
        tap("Ghost Lounge")
        waitForText("# general")
        tap("# general")
    }

    @Test
    fun channelShowsItsMessagesAndSendsOne() {
        val app = channel()
        // Each row drawn by ServerMessageItem: system lines, a message with its reaction, a reply with its preview.
        app.waitForText("→ Ghost created this server.")
        app.waitForText("→ Will o' the Wisp joined the server. Say hi!")
        app.waitForText("Anyone up for a midnight haunt?")
        app.waitForText("👻 2")
        app.waitForText("↱ Will o' the Wisp: Anyone up for a midnight haunt?")
        // Sending with an empty field must show the prompt instead of sending.
        app.tap("Send")
        app.waitForText("Type a message first.")
        app.type(0, "Boo to you all")
        app.tap("Send")
        // Sent: the field empties, the error goes and the reloaded list shows the message.
        app.waitFor("the field to empty") { app.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsProperties.EditableText].text == "" }
        assertTrue("Type a message first." !in app.texts())
        app.waitForText("Boo to you all")
    }

    @Test
    fun aMessageIsReportedWithItsReason() {
        val app = channel()
        app.waitForText("Anyone up for a midnight haunt?")
        var row = app.node("Anyone up for a midnight haunt?")
        // The message text sits inside the row, so the test climbs to the ancestor that holds the
        // long-press action.
        while (SemanticsActions.OnLongClick !in row.config) row = row.parent!!
        row.config[SemanticsActions.OnLongClick].action!!()
        app.waitForText("Report")
        app.tap("Report")
        app.waitForText("Why report")
        // The reason is typed with surrounding spaces. The server must store it trimmed.
        app.type(0, " Too spooky ")
        app.tap("Send report")
        app.waitForText("Reported. Thank you.")
        // A JSON string's toString keeps its quotes, hence the quoted id and reason.
        val reports = server.servers.servers.first { it.fields["id"].toString() == "\"7a01\"" }.reports
        assertTrue(reports.toString(), reports.any { it["reason"].toString() == "\"Too spooky\"" })
    }

    @Test
    fun thePickedEmojiGoesIntoTheMessage() {
        val app = channel()
        app.waitForText("Emoji")
        app.tap("Emoji")
        app.waitForText("😀")
        // While the picker is open, its search field is the first text field, and the query "fox"
        // brings up the 🦊 emoji.
        app.type(0, "fox")
        app.waitForText("🦊")
        app.tap("🦊")
        // The picker (its search field) closes; the message field holds the pick.
        app.waitFor("the emoji in the message field") {
            // Exactly one text field must remain, and it must hold only the emoji.
            app.nodes().filter { SemanticsActions.SetText in it.config }.map { it.config[SemanticsProperties.EditableText].text } == listOf("🦊")
        }
    }

    @Test
    fun forumPostOpensTheNewThreadAndListsIt() {
        val app = AppDriver().logIn("ghost", "boo-2024").apply {
            waitForText("Servers"); tap("Servers"); waitForText("Night Choir"); tap("Night Choir")
            waitForText("# ghost-stories"); tap("# ghost-stories")
        }
        app.waitForText("Post thread")
        app.tap("Post thread")
        app.waitForText("Write the opening post.")
        // Only the second text field is filled. The assertions below expect the thread to be named
        // after the post text.
        app.type(1, "It was a dark and stormy night")
        app.tap("Post thread")
        // SubmitPostCoroutine pushed the new thread: its chat, titled by the post (no title given), shows the opening post.
        app.waitForText("# It was a dark and stormy night")
        app.waitForText("Message #It was a dark and stormy night")
        app.tap("\u2190")
        // Back in the forum list, the new thread shows with no replies.
        app.waitForText("0 replies")
    }
}
