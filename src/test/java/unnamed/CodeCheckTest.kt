/*
 * Runs the join-by-code coroutine directly against a local backend. It covers a private server
 * that needs a code, with a missing, a wrong and a right code, and an invite code used twice. The
 * prompt, error, loading and reload-key states are shared fields, so every check reads what the
 * previous one left, and check() asserts each run clears loading. A successful join must also bump
 * the shared counter and publish an event naming the server.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

/** CodeCheckCoroutine run as LinkEmbedsKt.joinServer launches it (its states: joining, the code prompt, the error, the reload key). */
@RunWith(RobolectricTestRunner::class)
class CodeCheckTest {
    private val backend = BackendServer().start()
    /**
     * Registers the token with the backend, so requests made with it authenticate without a login.
     */
    private val ghost = ProfileData("t-ghost", "", "ghost", "Ghost", "").also { backend.sessions["t-ghost"] = backend.users.first { u -> u.str("username") == "ghost" }.id }
    private val bus = ThemeSource()
    private val loading = mutableStateOf<Any?>(true)
    private val needsCode = mutableStateOf<Any?>(false)
    private val error = mutableStateOf<Any?>("")
    private val counter = mutableStateOf<Any?>(0)

    @After
    fun stop() = backend.stop()

    private fun check(byServer: Boolean, serverId: String, secret: String, invite: String) = runBlocking {
        // Loading is set before each run so the assertion below proves this run cleared it.
        loading.value = true
        CodeCheckCoroutine(byServer, ghost, serverId, secret, invite, bus, "Secret Attic", loading, needsCode, error, counter, null).run(this)
        assertEquals(false, loading.value)
    }

    @Test
    fun aPrivateServerAsksForItsCodeRejectsAWrongOneAndJoinsWithTheRightOne() = runBlocking {
        // The counter is app-wide, so the test compares against its value at start rather than
        // against a fixed number.
        val joined = SharedCounter.count.value as Int
        check(true, "7a03", "", "")
        // The "needs code" answer only opens the prompt.
        assertEquals(listOf(true, "", 0), listOf(needsCode.value, error.value, counter.value))
        // The prompt is closed first, so opening it again on the wrong code is this run's doing.
        needsCode.value = false
        check(true, "7a03", "nope", "")
        assertEquals(listOf(true, "Wrong code.", 0), listOf(needsCode.value, error.value, counter.value))
        // Starting undispatched subscribes at once, so the collector is already waiting when the
        // join publishes its event.
        val event = async(start = CoroutineStart.UNDISPATCHED) { bus.events.flow.first() }
        check(true, "7a03", "creak", "")
        // The reload key goes from 0 to 1 and the shared counter rises by one.
        assertEquals(listOf(false, 1, joined + 1), listOf(needsCode.value, counter.value, SharedCounter.count.value))
        assertEquals(CampaignEvent("7a03", "Secret Attic"), event.await())
    }

    @Test
    fun anInviteCodeJoinsItsServer() {
        // The invite code is mapped to the inviting user's id on that server.
        backend.servers.servers.first { it.id == "7a02" }.invites["c0de"] = backend.users.first { it.str("username") == "wisp" }.id
        check(false, "", "", "c0de")
        assertEquals(listOf(false, "", 1), listOf(needsCode.value, error.value, counter.value))
        // Using the same code again must report that the user is already a member.
        check(false, "", "", "c0de")
        assertEquals("You're already in this server.", error.value)
    }
}
