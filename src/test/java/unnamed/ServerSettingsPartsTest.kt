package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

/** The pieces of server settings (ServerSettingsUi is still pending), run in the app's host as the screen would run them. */
@RunWith(RobolectricTestRunner::class)
class ServerSettingsPartsTest {
    private val backend = BackendServer().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theNewChannelFormPicksACategoryAndFlagsAndTheChannelIsCreatedWithThem() {
        val server = backend.servers.servers.first { it.id == "7a01" }
        server.fields["channels"] = JsonArray(server.fields["channels"]!!.jsonArray + buildJsonObject {
            put("id", "k1"); put("type", "category"); put("name", "Lounge"); put("parent", "")
        })
        val categories = ArrayList(server.fields["channels"]!!.jsonArray.map { CategoryItem.fromJson(it.jsonObject) }.filter { it.type == "category" })
        val (name, parent, private, threadOnly) = List(4) { unnamed.runtime.zf2.Ref(mutableStateOf(if (it < 2) "" else false)) }
        val app = AppDriver().logIn("ghost", "boo-2024")
        app.waitForText("Log out")
        app.view.setContent {
            Column { ScreenContent("text", categories, name, parent, threadOnly, private).f(ComposerCore.wrap(currentComposer), 0) }
        }
        app.waitForText("new-channel")
        app.type(0, "  Lore Talk ")
        app.tap("Lounge")
        app.tap("Thread-only channel")
        app.tap("Private channel")
        app.waitFor("the toggles") { private.value == true && threadOnly.value == true }
        assertEquals("k1", parent.value)

        backend.sessions["t-ghost"] = backend.users.first { it.str("username") == "ghost" }.id
        val session = ProfileData("t-ghost", "", "ghost", "ghost", "")
        val srv = srvStateFromJson(JsonObject(server.fields))
        val done = mutableListOf<Any?>()
        val onDone = object : EffectFunction { override fun invoke(p1: Any?, p2: Any?): Any? { done += p1; return Unit } }
        runBlocking { ChannelActionCoroutine(session, onDone, srv, "text", name.real, parent.real, private.real, threadOnly.real, null).run(this) }
        val made = server.fields["channels"]!!.jsonArray.last().jsonObject
        assertEquals(listOf(""), done)
        assertEquals(listOf("Lore Talk", "k1", "true", "true"),
            listOf("name", "parent", "private", "threadOnly").map { made[it]!!.jsonPrimitive.content })
    }
}
