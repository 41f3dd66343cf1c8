package unnamed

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

    @Before
    fun reset() { resetTimeline(); SelectedServerHolder.selectedServer.value = null }

    @After
    fun stop() = server.stop()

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
        app.tap("Send")
        app.waitForText("Type a message first.")
        app.type(0, "Boo to you all")
        app.tap("Send")
        app.waitForText("Boo to you all")
        assertTrue("Type a message first." !in app.texts())
    }
}
