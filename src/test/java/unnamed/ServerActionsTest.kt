/*
 * Exercises the server loaders and result coroutines directly against an in-process BackendServer.
 * Each test logs in by writing a session token into the backend rather than going through the
 * login screen. AudienceLoader fills a state with a SrvState only for a member.
 * ShowResultCoroutine shares an invite or writes the error. ResolveReportCoroutine deletes or
 * dismisses a report, tells a listener and bumps a counter. The last test also reads the resulting
 * audit log through AuditLogRepository.
 */
package unnamed

import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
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

@RunWith(RobolectricTestRunner::class)
class ServerActionsTest {
    private val backend = BackendServer().start()

    @After
    fun stop() = backend.stop()

    /**
     * The password is ignored. The session is made by mapping "t-" plus the username to the user's
     * id in the backend.
     */
    private fun logIn(user: String, @Suppress("UNUSED_PARAMETER") password: String): ProfileData {
        backend.sessions["t-$user"] = backend.users.first { it.str("username") == user }.id
        return ProfileData("t-$user", "", user, user, "")
    }

    @Test
    fun loadServerFillsTheStateOnlyForAMember() = runBlocking {
        val ghost = logIn("ghost", "boo-2024")
        val state = mutableStateOf<Any?>(null)
        // Case 2 loads server 7a02. Ghost is not a member there, so nothing is written.
        AudienceLoader(ghost, "7a02", state, null, 2).run(this)
        // Not a member of Night Owls: the state stays as it was.
        assertNull(state.value)
        AudienceLoader(ghost, "7a01", state, null, 2).run(this)
        val server = state.value as SrvState
        assertEquals("Ghost Lounge", server.name)
        assertTrue(server.isOwner)
        // The loaded channels are CategoryItem entries, and this server has just the one.
        assertEquals(listOf("general"), server.channels.map { (it as CategoryItem).name })
    }

    @Test
    fun shareInviteOpensTheShareSheetOrShowsTheError() = runBlocking {
        val ghost = logIn("ghost", "boo-2024")
        val context = RuntimeEnvironment.getApplication()
        // The real SrvState comes from the backend's "/api/srv/get" response, under its "server"
        // key.
        val lounge = srvStateFromJson((ApiService.request("/api/srv/get", buildJsonObject { put("token", ghost.token); put("serverid", "7a01") }))["server"] as kotlinx.serialization.json.JsonObject)
        val message = mutableStateOf<Any?>("")
        // Case 0 creates an invite and starts the share chooser.
        ShowResultCoroutine(ghost, lounge, lounge, context, message, null, 0).run(this)
        val chooser = shadowOf(context).nextStartedActivity
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Join me on Ghost Lounge on Ghost Together: https://community.example/i/7a01?code="))
        // Night Owls' invite fails for a non-member: the error shows instead.
        val owls = srvStateFromJson(buildJsonObject { put("id", "7a02"); put("name", "Night Owls") })
        // Case 1 with a non-member's server writes the backend's error into the message state and
        // does not share.
        ShowResultCoroutine(ghost, owls, owls, context, message, null, 1).run(this)
        assertEquals("You're not a member of this server.", message.value)
    }

    @Test
    fun resolvingAReportCountsAndLogs() = runBlocking {
        val ghost = logIn("ghost", "boo-2024")
        // Two reports, on m1 and m2, are filed through the API so the resolver has open reports to
        // act on.
        ApiService.request("/api/srv/report", buildJsonObject { put("token", ghost.token); put("serverid", "7a01"); put("messageid", "m1"); put("reason", "spam") })
        ApiService.request("/api/srv/report", buildJsonObject { put("token", ghost.token); put("serverid", "7a01"); put("messageid", "m2"); put("reason", "rude") })
        val results = mutableListOf<Pair<String, String>>()
        val count = mutableStateOf(3)
        // Report ids are "r" followed by the decimal form of the hex text. Case 0 deletes the
        // reported message, and case 1 dismisses the report.
        ResolveReportCoroutine(ghost, { e, a -> results.add(e to a) }, ReportRef("r" + "7b00".toInt(16), "m1", "spam"), count, 0).run()
        ResolveReportCoroutine(ghost, { e, a -> results.add(e to a) }, ReportRef("r" + "7b01".toInt(16), "m2", "rude"), count, 1).run()
        // r0 does not exist, so the error "No such report." comes back with case 1's done message.
        ResolveReportCoroutine(ghost, { e, a -> results.add(e to a) }, ReportRef("r0", "m3", ""), count, 1).run()
        assertEquals(listOf("" to "Message deleted.", "" to "Report dismissed.", "No such report." to "Report dismissed."), results)
        // Every run adds 1 to the count, the failed one included, so it goes from 3 to 6.
        assertEquals(6, count.value)
        // The audit log (loaded through its resumable continuation) lists both, newest first, above the seeded entry.
        val log = AuditLogRepository(ghost, "7a01")
        // load() returns "" when the log loads without error.
        assertEquals("", log.load())
        assertEquals(listOf("dismissed a report", "deleted a reported message", "created the server"), log.entries.map { it.getString("action") })
    }
}
