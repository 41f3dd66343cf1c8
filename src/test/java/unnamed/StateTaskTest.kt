/*
 * Tasks run against a per-test BackendServer and Robolectric's application context. The DM and
 * remind-later results are read back from ConfigStore, SocketIoClient and shared preferences. The
 * gift link is read from the next activity the shadowed application started.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import unnamed.runtime.NavigationController
import unnamed.runtime.zf2

/** StateTask's cases as their callers run them: the DM send (F), remind later (G), the gift card's link (E). */
@RunWith(RobolectricTestRunner::class)
class StateTaskTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own started server.
     */
    private val server = BackendServer().start()
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private fun <T> state(value: T) = zf2.Ref(mutableStateOf<Any?>(value))

    @After
    fun stop() { resetSocket(); ConfigStore.currentContact = null; ConfigStore.messages.value = emptyList(); server.stop() }

    @Test
    fun dmSendShowsThePendingMessageThenSendsIt() {
        resetSocket()
        val ghost = server.users[0].id
        val wisp = server.users[2].id
        // Maps session token t to ghost, the token that the NavigationController's profile holds.
        server.sessions["t"] = ghost
        val nav = NavigationController(ProfileData("t", ghost, "ghost", "Ghost", "https://social.example/avatars/ghost.png"))
        val input = state("  "); val image = state(null)
        // With blank text and no image nothing is sent. (With a zf2 third, the constructor puts it in arg1: the input.)
        ConfigStore.currentContact = Contact(wisp, "wisp", "Will", "https://social.example/avatars/wisp.png", "", "", 0, false)
        StateTask(nav, image, input, 10.toByte()).invoke()
        assertTrue(ConfigStore.messages.value.isEmpty() && SocketIoClient.pendingPackets.isEmpty())

        input.value = " boo "
        StateTask(nav, image, input, 10.toByte()).invoke()
        val pending = ConfigStore.messages.value.single()
        // The message appears locally before any transport runs. It is marked pending, its text is
        // trimmed, and the input is cleared.
        assertTrue(pending.pending && pending.isMine && pending.id.startsWith("pending:"))
        assertEquals("boo", pending.text)
        assertEquals("", input.value)

        // The queued message reaches the server only once the transport starts.
        SocketIoClient.transport = SocketIoClient.scope.launch { SocketIoClient.start() }
        // The server keys a DM room by both user ids sorted and joined with a dash, so the order
        // of sender and recipient does not matter.
        val room = listOf(ghost, wisp).sorted().joinToString("-")
        waitUntil("the sent DM") { server.dms[room]?.isNotEmpty() == true }
        val sent = server.dms[room]!!.single()
        // The avatar fields hold only the last path segment of each profile URL.
        assertEquals(listOf("boo", wisp, "wisp", "ghost.png", "wisp.png"), listOf("message", "u2", "to", "fromAvatar", "toAvatar").map { sent[it]!!.jsonPrimitive.content })
    }

    @Test
    fun remindLaterIsRemembered() {
        val shown = state(false)
        StateTask(context, shown, "lrc1", 22.toByte()).invoke()
        assertEquals(true, shown.value)
        // The choice is stored under later_ plus the id in the gt_lyrics preferences, so it
        // outlives the shown state.
        assertTrue(context.getSharedPreferences("gt_lyrics", 0).getBoolean("later_lrc1", false))
    }

    @Test
    fun giftCardOpensTheGiftPageOnlyWithAnAction() {
        d5("", context, "ABC123", 8).invoke()
        // With an empty action label, nothing is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        d5("View", context, "ABC123", 8).invoke()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://app.example/nitro/ABC123", intent.action to intent.dataString)
    }
}
