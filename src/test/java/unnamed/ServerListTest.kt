/*
 * Drives the app's Servers tab end to end through AppDriver against an in-process BackendServer.
 * The tests cover listing, picking, creating, discovering and joining servers, joining by link
 * with a password or invite code, and copying or sharing a server's link. Each test logs in as
 * ghost through servers(), which waits until Ghost Lounge is listed. Assertions read the screen's
 * texts, SelectedServerHolder, the clipboard, toasts, started activities or the backend's records.
 */
package unnamed

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class ServerListTest {
    /**
     * Each test instance starts its own backend, and stop() shuts it after each test.
     */
    private val server = BackendServer().start()

    /**
     * SelectedServerHolder's value outlives a single test. It is cleared so each assertion on the
     * picked server reflects only that test's actions.
     */
    @Before
    fun reset() { resetTimeline(); SelectedServerHolder.selectedServer.value = null }

    @After
    fun stop() = server.stop()

    /**
     * Logs in, opens the Servers tab and waits for the first listed server, so every test starts
     * from the loaded list.
     */
    private fun servers() = AppDriver().logIn("ghost", "boo-2024").apply {
        waitForText("Servers")
        tap("Servers")
        waitForText("Ghost Lounge")
    }

    @Test
    fun listShowsMyServersAndPicksTheFirst() {
        val app = servers()
        // Ghost is not a member of Night Owls, so the server list does not show it.
        assertTrue("Night Owls" !in app.texts())
        // The loader picked the only listed server.
        assertEquals("7a01", SelectedServerHolder.selectedServer.value)
    }

    @Test
    fun openServerShowsItsChannelsAndMembers() {
        val app = servers()
        app.tap("Ghost Lounge")
        app.waitForText("# general")
        app.waitForText("MEMBERS — 2")
        app.waitForText("Will o' the Wisp")
    }

    @Test
    fun createServerOpensItAndListsIt() {
        val app = servers()
        app.tap("+")
        app.waitForText("Create a server")
        // Submitting with an empty name is refused with a prompt instead of creating a server.
        app.tap("Create server")
        app.waitForText("Give your server a name.")
        // Index 0 is the form's first text field.
        app.type(0, "Haunted Hall")
        app.tap("Create server")
        // A new server opens with its creator as its only member.
        app.waitForText("MEMBERS — 1")
        // The left arrow goes back to the list, where the new server now shows.
        app.tap("\u2190")
        app.waitForText("Haunted Hall")
    }

    @Test
    fun discoverJoinsAPublicServer() {
        val app = servers()
        app.tap("Discover")
        app.waitForText("Night Owls")
        app.tap("Join")
        app.waitForText("# moonlight")
        // The join (ServerActionCoroutine#0) picked the joined server.
        assertEquals("7a02", SelectedServerHolder.selectedServer.value)
        app.tap("\u2190")
        app.waitForText("Open")
        // After the join, both Night Owls and Ghost Lounge are ghost's servers, so exactly two
        // rows offer Open.
        assertTrue(app.texts().count { it == "Open" } == 2)
    }

    @Test
    fun addJoinsByLinkAndAsksForThePassword() {
        val app = servers()
        app.tap("Add")
        app.waitForText("Add a server")
        // A link to 7a03 without a code makes the first Join ask for a password. Typing it into
        // the second field and joining again opens the server.
        app.type(0, "https://community.example/i/7a03")
        app.tap("Join")
        app.waitForText("This server needs a password.")
        app.type(1, "creak")
        app.tap("Join")
        app.waitForText("# dust")
    }

    @Test
    fun addJoinsByTheAppsInviteLinkWithItsCodeAndPicksTheServer() {
        // Registers invite code c0de on 7a02, created by wisp, so the link's code is valid.
        server.servers.servers.first { it.id == "7a02" }.invites["c0de"] = server.users.first { it.str("username") == "wisp" }.id
        val app = servers()
        app.tap("Add")
        app.waitForText("Add a server")
        app.type(0, "https://community.example/i/7a02?code=c0de")
        app.tap("Join")
        app.waitForText("# moonlight")
        assertEquals("7a02", SelectedServerHolder.selectedServer.value)
        // The backend records exactly one join, carrying the code from the link.
        assertEquals("c0de", server.analytics.joins.single().code)
    }

    @Test
    fun theMenuCopiesTheServersLink() {
        val app = servers()
        app.tap("Ghost Lounge")
        app.waitForText("# general")
        // The horizontal-ellipsis text opens the server's menu.
        app.tap("\u22EF")
        app.waitForText("Copy server link")
        app.tap("Copy server link")
        app.waitFor("the menu to close") { "Copy server link" !in app.texts() }
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)!!
        // The copied link is the server's slug URL.
        assertEquals("https://app.example/s/ghost-lounge", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Server link copied", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedJoinShowsItsErrorOnTheDiscoverScreen() {
        val app = servers()
        app.tap("Discover")
        app.waitForText("Night Owls")
        // Joined elsewhere after the list loaded: the row still offers Join, and the server refuses it.
        server.servers.servers.first { it.fields["id"].toString() == "\"7a02\"" }.members.add(SessionStore.profile.value!!.userId)
        app.tap("Join")
        app.waitForText("You're already in this server.")
    }

    @Test
    fun noPublicServerShowsTheEmptyLine() {
        // With every server non-public, Discover has nothing to list.
        server.servers.servers.forEach { it.fields["public"] = kotlinx.serialization.json.JsonPrimitive(false) }
        val app = servers()
        app.tap("Discover")
        app.waitForText("No public servers match that yet.")
    }

    @Test
    fun theInviteIconSharesALinkToTheServer() {
        val app = servers()
        app.tap("Ghost Lounge")
        app.waitForText("# general")
        // The invite icon is taken as the first clickable node that has no text of its own.
        app.tap(app.nodes().first { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config })
        val shadow = shadowOf(RuntimeEnvironment.getApplication())
        var chooser: Intent? = null
        // nextStartedActivity removes what it returns, so the first chooser found is kept across
        // retries.
        app.waitFor("the share sheet") { chooser = chooser ?: shadow.nextStartedActivity; chooser != null }
        val text = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Join me on Ghost Lounge on Ghost Together: https://community.example/i/7a01"))
    }
}
