/*
 * Runs the channel-creation coroutine directly against a local backend, once as an owner and once
 * as a plain member. The test reads the new channel from the backend's data and checks the
 * arguments given to the created callback and the states the coroutine writes back.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import server.BackendServer

class ChannelActionTest {
    private val backend = BackendServer().start()

    @After
    fun stop() = backend.stop()

    private fun session(user: String): ProfileData {
        // Registers the token with the backend for that user, so requests made with it
        // authenticate without a login.
        backend.sessions["t-$user"] = backend.users.first { it.str("username") == user }.id
        return ProfileData("t-$user", "", user, user, "")
    }

    @Test
    fun aNewChannelIsCreatedAndNamedByItsSlugAndANonOwnerGetsTheServersMessage() = runBlocking {
        val created = mutableListOf<Any?>()
        // Records the three arguments of each call, so the test can tell whether the callback ran
        // again.
        val onCreated = object : (Any?, Any?, Any?) -> Any? { override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? { created.addAll(listOf(p1, p2, p3)); return Unit } }
        val name = mutableStateOf<Any?>("  Café Talk! ")
        val private = mutableStateOf<Any?>(true)
        val saving = mutableStateOf<Any?>(true)
        val error = mutableStateOf<Any?>("")
        ChannelActionCoroutine(session("ghost"), onCreated, "7a01", "text", name, private, saving, error, null).run(this)
        val channel = backend.servers.servers.first { it.id == "7a01" }.fields["channels"]!!.jsonArray.last().jsonObject
        // The expected slug shows the name lower-cased, with é and ! dropped and the inner space
        // turned into a hyphen.
        assertEquals(listOf(channel["id"]!!.jsonPrimitive.content, "caf-talk", true), created)
        // The stored name is trimmed, the private flag is kept, and saving is cleared once done.
        assertEquals(listOf("Café Talk!", "true", false), listOf(channel["name"]!!.jsonPrimitive.content, channel["private"].toString(), saving.value))
        ChannelActionCoroutine(session("casper"), onCreated, "7a01", "text", name, private, saving, error, null).run(this)
        // The non-owner gets the server's message, and created still holds 3 entries, so the
        // callback did not run again.
        assertEquals("Only moderators can do that." to 3, error.value to created.size)
    }
}
