/*
 * Renders the server invite card inside a signed-in app backed by a BackendServer and checks the
 * invite lookup, joining a public server and entering a private server's code. seed() adds a
 * server straight to the backend store. showCard() logs in, then replaces the content with the
 * card alone under a home Navigator. Membership is read back from the seeded server object after
 * each join.
 */
package unnamed

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlinx.serialization.json.JsonPrimitive
import server.BackendServer
import server.ServerStore

/** The invite card (LinkEmbedsKt.ServerInviteCard) in the app's host: the invite lookup, joining, a private server's code. */
@RunWith(RobolectricTestRunner::class)
class InviteCardTest {
    private val server = BackendServer().start()

    @After
    fun stop() = server.stop()

    /**
     * Server id of a seeded user, found by username.
     */
    private fun id(name: String) = server.users.first { it.str("username") == name }.id

    /**
     * The server is public exactly when its password is empty; it starts with no members and uses
     * the night owls icon.
     */
    private fun seed(id: String, name: String, password: String) = ServerStore.Server(mutableMapOf("id" to JsonPrimitive(id),
        "name" to JsonPrimitive(name), "icon" to JsonPrimitive("/icons/night-owls.png"), "public" to JsonPrimitive(password.isEmpty()), "password" to JsonPrimitive(password)), mutableListOf())
        .also { server.servers.servers += it }

    private fun showCard(code: String) = AppDriver().logIn("ghost", "boo-2024").apply {
        // The content is swapped only after the login has finished.
        waitForText("Log out")
        view.setContent {
            CompositionLocalProvider(LocalNavigation provides Navigator("home")) {
                // The code can be an invite key or a server id, as the two tests show.
                LinkEmbedsKt.ServerInviteCard(code, ComposerCore.wrap(currentComposer) as ComposerImpl, 0)
            }
        }
    }

    @Test
    fun anInviteShowsItsServerAndJoins() {
        // The invite key maps to the inviting user's id, whose handle the card names.
        val club = seed("s1", "Lantern Club", "").also { it.invites["lan7"] = id("casper") }
        val app = showCard("lan7")
        app.waitForText("Lantern Club")
        app.waitForText("@casper invited you to join Lantern Club")
        app.waitFor("the server's icon") { app.pixels(seedColour("night-owls.png")) > 500 }
        app.tap("Join server")
        app.waitForText("Open server")
        // Joining must add the user to the seeded server's members, not only change the button.
        assertTrue(id("ghost") in club.members)
    }

    @Test
    fun aPrivateServerAsksForItsCode() {
        val quiet = seed("s2", "Quiet Room", "owl")
        // A private server's id given as the code leads to the code prompt.
        val app = showCard("s2")
        app.waitForText("This server is private. Enter its code to join.")
        app.tap("Enter code")
        app.waitForText("Join")
        app.type(0, "bat")
        app.tap("Join")
        // A wrong code shows the error and leaves the prompt open for another try.
        app.waitForText("Wrong code.")
        app.type(0, "owl")
        app.tap("Join")
        app.waitForText("Open server")
        assertTrue(id("ghost") in quiet.members)
    }
}
