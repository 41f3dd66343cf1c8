/*
 * Runs ServerActionCoroutine's numbered server cases against an in-process BackendServer. The
 * tests set the backend's records directly, run one case with runBlocking, then read the result
 * back from the backend, the toasts, the started activities, or a state or listener passed in.
 * session() registers a token for a user in the backend's session map, and server() builds a
 * minimal SrvState. The profile like test instead drives the whole app with AppDriver and waits on
 * Timeline.actionCount, which moves each time a load's liked state is synced.
 */
package unnamed

import android.content.Intent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** ServerActionCoroutine's server cases: through the app where a screen runs them, else as the settings screen would run them. */
@RunWith(RobolectricTestRunner::class)
class ServerActionCoroutineTest {
    /**
     * Each test instance starts its own backend; stop() shuts it after every test.
     */
    private val backend = BackendServer().start()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * This reads the live record for server 7a01 on each access, so assertions see what the
     * coroutine changed.
     */
    private val lounge get() = backend.servers.servers.first { it.id == "7a01" }
    private fun id(name: String) = backend.users.first { it.str("username") == name }.id
    /**
     * Builds a profile whose token is "t-" plus the username and maps that token to the user's id
     * in the backend before it is used.
     */
    private fun session(user: String) = ProfileData("t-$user", "", user, user, "").also { backend.sessions[it.token] = id(user) }
    /**
     * Only id and name are set. Any id other than 7a01 is given the name Night Owls.
     */
    private fun server(id: String) = srvStateFromJson(buildJsonObject { put("id", id); put("name", if (id == "7a01") "Ghost Lounge" else "Night Owls") })

    /** A settings listener: keeps each (error, done message) it is told. */
    private class Told : (Any?, Any?) -> Any? {
        val said = mutableListOf<Pair<Any?, Any?>>()
        // Each call appends one (error, done) pair. The returned value is just the list's add
        // result.
        override fun invoke(error: Any?, done: Any?): Any? = said.add(error to done)
    }

    @Before
    fun reset() = resetTimeline()

    @After
    fun stop() = backend.stop()

    @Test
    fun aLikeOnAProfilePostMovesItsCount() {
        resetTimeline()
        // The count taken before login lets the next wait tell when the home feed's liked state
        // has synced.
        val synced = Timeline.actionCount.value
        val app = AppDriver().logIn("ghost", "boo-2024")
        app.waitForText("Will o' the Wisp")
        // The liked state is synced after each load (home's, then the profile's); a tap before the profile's sync ends is undone by it.
        app.waitFor("the home's liked state") { Timeline.actionCount.value > synced }
        val opened = Timeline.actionCount.value
        var name = app.node("Will o' the Wisp")
        // Walks up from the display-name text to the nearest ancestor that carries a click action,
        // and that ancestor opens the profile.
        while (SemanticsActions.OnClick !in name.config) name = name.parent!!
        name.config[SemanticsActions.OnClick].action!!()
        app.waitForText("followers")
        // Like counts are texts starting with two spaces. Handles also start that way but are
        // followed by "@", so they are excluded. Index 2 picks the third such node on screen.
        fun likes() = app.nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith("  ") && !it.text.startsWith("  @") } == true }[2]
        // At least four such texts must be present before the post list is taken as loaded.
        app.waitFor("the posts") { app.texts().count { it.startsWith("  ") } >= 4 }
        app.waitFor("the profile's liked state") { Timeline.actionCount.value > opened }
        // The counts sit below the header photo: the first post is scrolled to the top, in full view.
        app.nodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        // The post is fully in view when its clipped height in the root equals its laid-out
        // height.
        app.waitFor("the counts in view") { likes().boundsInRoot.height.toInt() == likes().size.height }
        val before = likes().config[SemanticsProperties.Text].first().text.trim().toInt()
        app.tap(likes())
        // The new count must be exactly one more than the parsed count before the tap.
        app.waitFor("the like") { likes().config[SemanticsProperties.Text].first().text.trim() == "${before + 1}" }
        assertTrue(backend.posts.any { id("ghost") in it.likes })
    }

    @Test
    fun aGiftCardShowsTheGiftsState() {
        // Gift g1 is active from wisp to ghost with a count of 2, which the card renders as "2 / 3
        // friends joined".
        backend.servers.gifts["g1"] = buildJsonObject { put("from", id("wisp")); put("to", id("ghost")); put("status", "active"); put("count", 2) }
        val app = AppDriver().logIn("ghost", "boo-2024")
        app.waitForText("Log out")
        // The activity's content is replaced by the card alone, under a Navigator rooted at
        // "home", so the texts waited for can only come from the card.
        app.view.setContent {
            CompositionLocalProvider(LocalNavigation provides Navigator("home")) { LinkEmbedsKt.GiftCard("g1", ComposerCore.wrap(currentComposer) as ComposerImpl, 0) }
        }
        app.waitForText("2 / 3 friends joined")
        app.waitForText("Invite friends")
    }

    @Test
    fun aReportIsFiledWithTheTrimmedReasonAndThanked() = runBlocking {
        // The report case looks up a message's server in messageServer, so m9 is mapped to 7a01
        // first.
        backend.servers.messageServer["m9"] = "7a01"
        // Case 3 files a report whose reason comes from the state. The padded "  spam  " is stored
        // trimmed, as the next assertion shows.
        ServerActionCoroutine(session("wisp"), ChatMessage("m9", false, "boo", "", "", 0), context, mutableStateOf<Any?>("  spam  "), null, 3).run(this)
        assertEquals("Reported. Thank you.", ShadowToast.getTextOfLatestToast())
        assertEquals("spam", lounge.reports.last().let { (it["reason"] as JsonPrimitive).content })
        // m0 has no entry in messageServer, so the case toasts "No such server." instead of
        // thanking.
        ServerActionCoroutine(session("wisp"), ChatMessage("m0", false, "", "", "", 0), context, mutableStateOf<Any?>("x"), null, 3).run(this)
        assertEquals("No such server.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun fetchingAServerFillsItOrTheError() = runBlocking {
        val loaded = mutableStateOf<Any?>(null)
        val error = mutableStateOf<Any?>("old")
        // Case 10 fills the first state with the loaded SrvState and clears the error state to "".
        ServerActionCoroutine(session("ghost"), server("7a01"), loaded, error, null, 10).run(this)
        assertEquals("Ghost Lounge" to "", (loaded.value as SrvState).name to error.value)
        // When ghost is not a member, the same case sets loaded back to null and writes the error
        // into the second state.
        ServerActionCoroutine(session("ghost"), server("7a02"), loaded, error, null, 10).run(this)
        assertEquals(null to "You're not a member of this server.", loaded.value to error.value)
    }

    @Test
    fun savingTheChannelOrderReordersOrTellsWhyNot() = runBlocking {
        // Two top-level text channels, c1 then c5, so the saved order can be checked by name.
        lounge.fields["channels"] = JsonArray(listOf("c1" to "general", "c5" to "memes").map { (c, n) -> buildJsonObject { put("id", c); put("name", n); put("type", "text"); put("parent", "") } })
        val told = Told()
        // Case 11 takes the new id order. On success the listener hears an empty error with "Order
        // saved."
        ServerActionCoroutine(session("ghost"), server("7a01"), listOf("c5", "c1"), told, null, 11).run(this)
        assertEquals(listOf<Pair<Any?, Any?>>("" to "Order saved."), told.said)
        assertEquals(listOf("memes", "general"), (lounge.fields["channels"] as JsonArray).map { (it.jsonObject["name"] as JsonPrimitive).content })
        // Not the owner: the error shows and the server lists reload all the same.
        val error = mutableStateOf<Any?>("")
        val count = ServerEvents.refreshCount.value as Int
        // Case 16 runs as wisp, who does not own the server. The error lands in the state, and
        // refreshCount still rises by exactly 1.
        ServerActionCoroutine(session("wisp"), server("7a01"), listOf("c1", "c5"), error, null, 16).run(this)
        assertEquals("Only the owner can do that." to count + 1, error.value to ServerEvents.refreshCount.value)
    }

    @Test
    fun revokingAnInviteEndsItAndReloadsTheList() = runBlocking {
        val ghost = session("ghost")
        // createInvite's first value is a link, and the code is everything after "code=".
        val code = (ServerApi.createInvite(ghost, "7a01").first as String).substringAfter("code=")
        val told = Told()
        val reload = mutableStateOf<Any?>(4)
        ServerActionCoroutine(ghost, told, InviteKey(code), reload, null, 12).run(this)
        ServerActionCoroutine(ghost, told, InviteKey(code), reload, null, 12).run(this)
        // The done message is passed even when the second revoke fails with "No such invite."
        assertEquals(listOf<Pair<Any?, Any?>>("" to "Invite revoked.", "No such invite." to "Invite revoked."), told.said)
        // Each run adds 1 to the reload state, whatever the outcome, so two runs take it from 4 to
        // 6.
        assertEquals(6, reload.value)
        assertTrue(code !in lounge.invites)
    }

    @Test
    fun transferringTheServerMakesTheMemberItsOwner() = runBlocking {
        val told = Told()
        // Case 13 hands the server to the member whose id and display name are given. The name is
        // echoed in the done message.
        ServerActionCoroutine(session("ghost"), told, MemberInfo(id("wisp"), "Will o' the Wisp", ""), server("7a01"), null, 13).run(this)
        assertEquals(listOf<Pair<Any?, Any?>>("" to "Will o' the Wisp owns the server now."), told.said)
        assertEquals(id("wisp"), (lounge.fields["owner"] as JsonPrimitive).content)
    }

    @Test
    fun deletingARoleRemovesIt() = runBlocking {
        lounge.fields["roles"] = JsonArray(listOf(buildJsonObject { put("id", "r1"); put("name", "Mods") }))
        val told = Told()
        // Case 14 runs twice on the same role. Only the first finds it, and the second reports "No
        // such role."
        ServerActionCoroutine(session("ghost"), told, server("7a01"), RoleInfo("r1", "Mods", "", false), null, 14).run(this)
        ServerActionCoroutine(session("ghost"), told, server("7a01"), RoleInfo("r1", "Mods", "", false), null, 14).run(this)
        assertEquals(listOf<Pair<Any?, Any?>>("" to "Role deleted.", "No such role." to "Role deleted."), told.said)
        // The roles array held only r1, so it ends empty.
        assertEquals(0, (lounge.fields["roles"] as JsonArray).size)
    }

    @Test
    fun sharingALinkOpensTheShareSheetOrShowsTheError() = runBlocking {
        val message = mutableStateOf<Any?>(null)
        // Case 15 builds an invite link and starts the share chooser, whose wrapped intent carries
        // the text in EXTRA_TEXT.
        ServerActionCoroutine(session("ghost"), server("7a01"), context, message, null, 15).run(this)
        val text = shadowOf(context).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Join me on Ghost Lounge on Ghost Together: https://community.example/i/7a01?code="))
        // Ghost is not a member of 7a02, so the error goes into the message state.
        ServerActionCoroutine(session("ghost"), server("7a02"), context, message, null, 15).run(this)
        assertEquals("You're not a member of this server.", message.value)
        // nextStartedActivity removes what it returns. Null here means the failed share started
        // nothing after the first chooser was taken.
        assertNull(shadowOf(context).nextStartedActivity)
    }
}
