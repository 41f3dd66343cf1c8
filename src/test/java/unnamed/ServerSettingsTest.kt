/*
 * Drives the server settings screen end to end through AppDriver and an in-process BackendServer,
 * as the owner ghost or the member wisp. settings() logs in, opens Ghost Lounge and its gear, then
 * waits for the tab row. The helpers find nodes by their semantics (scrollable, clickable, text)
 * and fire their actions directly, stepping frames between actions. They scroll the tab content or
 * the tab row until the wanted text or chip is in view. Each test ends by reading the backend's
 * record for 7a01 through lounge(), field(), channels() or roles(), or by calling a route directly
 * through join().
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

/** The server settings screen from the app's start: Servers, a server, its gear. */
@RunWith(RobolectricTestRunner::class)
class ServerSettingsTest {
    /**
     * Each test instance starts its own backend, and stop() shuts it after each test.
     */
    private val backend = BackendServer().start()

    @Before
    fun reset() { resetTimeline(); SelectedServerHolder.selectedServer.value = null }

    @After
    fun stop() = backend.stop()

    private fun settings(user: String, password: String) = AppDriver().logIn(user, password).apply {
        waitForText("Servers")
        tap("Servers")
        waitForText("Ghost Lounge")
        tap("Ghost Lounge")
        openGear()
    }

    /** From the server page: its gear, the rightmost icon of the header. */
    private fun AppDriver.openGear() {
        waitForText("# general")
        // The gear is the rightmost clickable node with no text of its own in the server header.
        tap(nodes().filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }.maxBy { it.boundsInRoot.left })
        waitForText("Server Settings")
        // The tab row is the scrollable node shorter than 200 pixels. The screen counts as ready
        // once it exists.
        waitFor("the tab row") { nodes().any { SemanticsActions.ScrollBy in it.config && it.boundsInRoot.height < 200f } }
    }

    private fun AppDriver.chip(label: String) =
        nodes().firstOrNull { n -> !n.boundsInRoot.isEmpty && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }

    /** Scrolls the tab's content down until the text (the whole text when [exact]) shows. */
    private fun AppDriver.scrollTo(text: String, exact: Boolean = false) = waitFor("\"$text\" after scrolling") {
        // If no visible node holds the text, the last scrollable node is scrolled down by 150 and
        // ten frames are stepped. Returning false makes waitFor try again until the text shows or
        // the wait gives up.
        nodes().any { n -> !n.boundsInRoot.isEmpty && n.texts().any { if (exact) it == text else text in it } } ||
            run { nodes().lastOrNull { SemanticsActions.ScrollBy in it.config }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 150f); repeat(10) { step() }; false }
    }

    private fun lounge() = backend.servers.servers.first { it.id == "7a01" }
    /**
     * Null when the field is missing or is not a JSON primitive, such as an array.
     */
    private fun field(key: String) = (lounge().fields[key] as? JsonPrimitive)?.content

    /** Clicks the clickable that holds the text (the last one on screen), by its semantics click. */
    private fun AppDriver.click(text: String) {
        // The text must match whole. The match is the last visible node holding it, and the climb
        // finds its nearest clickable ancestor.
        scrollTo(text, true)
        var n = nodes().last { n -> !n.boundsInRoot.isEmpty && n.texts().any { text == it } }
        while (SemanticsActions.OnClick !in n.config) n = n.parent!!
        n.config[SemanticsActions.OnClick].action!!()
        step()
    }

    /** Types into the field that shows the text now. */
    private fun AppDriver.edit(now: String, text: String) {
        scrollTo(now)
        // The field is matched by its current text, which must equal now exactly. An empty now
        // therefore finds the last empty field, and the new text replaces the whole value.
        nodes().last { SemanticsActions.SetText in it.config && it.config.getOrNull(SemanticsProperties.EditableText)?.text == now }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        step()
    }

    /**
     * A node's texts are its plain text plus any editable text, so fields can be found by their
     * content.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun AppDriver.tabRow() = nodes().first { SemanticsActions.ScrollBy in it.config && it.boundsInRoot.height < 200f }

    private fun AppDriver.scrollTabs(by: Float) {
        tabRow().config[SemanticsActions.ScrollBy].action!!(by, 0f)
        // Twenty frames let the row settle before the next read of its bounds.
        repeat(20) { step() }
    }

    /** The tab row's chips, in order, as far as the row scrolls. */
    private fun AppDriver.tabs(): List<String> {
        val seen = LinkedHashSet<String>()
        // Six passes collect the chip labels lying within the row's vertical span, left to right.
        // Each pass then scrolls 200 further. The LinkedHashSet keeps first-seen order and drops
        // chips seen again in overlapping windows.
        repeat(6) {
            val row = tabRow().boundsInRoot
            nodes().filter { it.boundsInRoot.top >= row.top && it.boundsInRoot.bottom <= row.bottom }
                .sortedBy { it.boundsInRoot.left }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.forEach { seen += it.text }
            scrollTabs(200f)
        }
        // A large negative scroll returns the row to its start, so later taps find the first tabs.
        scrollTabs(-5000f)
        return seen.toList()
    }

    /** Scrolls the tab row until the tab shows whole, lets it settle and taps it. */
    private fun AppDriver.openTab(label: String) {
        waitFor("tab $label in view") {
            val row = tabRow().boundsInRoot
            val chip = chip(label)?.boundsInRoot
            // The chip must lie wholly inside the row. Otherwise the row scrolls left if the chip
            // sits past the left edge, and right in every other case, including a chip not yet on
            // screen.
            if (chip != null && chip.left >= row.left && chip.right <= row.right) true
            else { scrollTabs(if (chip != null && chip.left < row.left) -100f else 100f); false }
        }
        // The row's animated scroll runs on (about a second) after it reaches its end; a tap before then only stops it.
        repeat(60) { step() }
        tap(chip(label)!!)
    }

    @Test
    fun theOwnerSeesEveryTabEachWithItsRows() {
        val app = settings("ghost", "boo-2024")
        // The owner sees all ten tabs, in this order.
        assertEquals(listOf("Overview", "Manifesto", "Roles", "Channels", "Members", "Invites", "Bans", "Reports", "Moderation", "Audit Log"), app.tabs())
        // Each tab is paired with a row its content must show.
        for ((tab, row) in listOf("Overview" to "Public server", "Manifesto" to "Be kind to the living.", "Roles" to "Night Watch", "Channels" to "general",
            "Members" to "Will o' the Wisp", "Invites" to "haunt1", "Bans" to "Casper", "Reports" to "Off topic",
            "Moderation" to "None - anyone with an invite can join", "Audit Log" to "Ghost created the server")) {
            app.openTab(tab)
            app.scrollTo(row)
        }
        app.tap("\u2190")
        app.waitForText("# general")
    }

    @Test
    fun aMemberSeesOnlyTheTabsTheirRolesAllow() {
        val app = settings("wisp", "glow-glow")
        // Wisp's roles allow only these four tabs.
        assertEquals(listOf("Channels", "Members", "Invites", "Reports"), app.tabs())
        app.waitForText("general")
        app.openTab("Reports")
        app.scrollTo("Off topic")
    }

    @Test
    fun theOverviewRenamesTheServerButNotToOneLetter() {
        val app = settings("ghost", "boo-2024")
        app.edit("Ghost Lounge", "G")
        // A one-letter name disables the button that holds the "Save changes" text.
        assertTrue(SemanticsProperties.Disabled in app.nodes().last { n -> n.texts().contains("Save changes") }.parent!!.config)
        app.edit("G", "Haunted Lounge")
        app.edit("Where the ghosts hang out.", "Boo.")
        // The first toggleable node is the public switch. One click turns it off, which is saved
        // as "false".
        app.nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        app.click("Save changes")
        app.waitForText("\u2713 Server saved.")
        assertEquals(listOf("Haunted Lounge", "Boo.", "false"), listOf(field("name"), field("description"), field("public")))
        app.waitForText("Haunted Lounge")
    }

    @Test
    fun aPickedIconUploadsShowsAndIsSaved() {
        val app = settings("ghost", "boo-2024")
        // The icon: the first clickable under the tab row with no text of its own.
        app.nodes().first { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config && it.boundsInRoot.top > app.tabRow().boundsInRoot.bottom }
            .config[SemanticsActions.OnClick].action!!()
        // A 64 by 64 PNG filled with one colour, so the uploaded icon can be found by counting its
        // pixels on screen.
        val file = File.createTempFile("icon", ".png").also { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB).apply {
            for (x in 0 until 64) for (y in 0 until 64) setRGB(x, y, 0x2E8B57) }, "png", it) }
        val started = shadowOf(app.activity).nextStartedActivityForResult
        // The picker's result is delivered as RESULT_OK with the temp file's URI as its data.
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The same colour with full alpha must cover more than 500 screen pixels.
        app.waitFor("the uploaded icon") { app.pixels(0xFF2E8B57.toInt()) > 500 }
        app.click("Save changes")
        app.waitForText("\u2713 Server saved.")
        assertTrue(field("icon")!!, field("icon")!!.startsWith("https://server.example/icons/"))
    }

    @Test
    fun theOwnerDeletesTheServerByTypingItsName() {
        val app = settings("ghost", "boo-2024")
        app.click("Delete server")
        app.waitForText("Type the server's name to confirm.")
        // The confirmation field starts empty, so the empty text finds it.
        app.edit("", "Ghost Lounge")
        app.click("Delete")
        // The list counts as back when Servers shows with neither the create form nor settings
        // open.
        app.waitFor("the server list") { "Create a server" !in app.texts() && "Servers" in app.texts() && "Server Settings" !in app.texts() }
        assertTrue(backend.servers.servers.none { it.id == "7a01" })
        assertTrue("Ghost Lounge" !in app.texts())
    }

    @Test
    fun theManifestoIsSavedAndShownAgain() {
        val app = settings("ghost", "boo-2024")
        app.openTab("Manifesto")
        app.edit("Be kind to the living.", "Be kind to the dead too.")
        // Three comma-separated tags are saved as a three-element array.
        app.edit("ghosts, chat", "ghosts, chat, lanterns")
        app.click("Show the creator")
        app.click("Save")
        app.waitForText("\u2713 Manifesto saved.")
        assertEquals(listOf("Be kind to the dead too.", "true"), listOf(field("manifesto"), field("showCreator")))
        assertEquals(3, (lounge().fields["tags"] as kotlinx.serialization.json.JsonArray).size)
        // A new visit loads it from the server.
        app.tap("\u2190")
        app.waitForText("# general")
        // Reopens the gear as openGear does, so the Manifesto tab shows what the backend returns
        // on a fresh load.
        app.tap(app.nodes().filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }.maxBy { it.boundsInRoot.left })
        app.waitFor("the tab row") { app.nodes().any { SemanticsActions.ScrollBy in it.config && it.boundsInRoot.height < 200f } }
        app.openTab("Manifesto")
        app.scrollTo("Be kind to the dead too.")
    }

    @Test
    fun theModerationRulesAreSaved() {
        val app = settings("ghost", "boo-2024")
        app.openTab("Moderation")
        app.click("Account older than 5 minutes")
        // The newline splits the text into two words, stored as a JSON array.
        app.edit("", "rattle\nhowl")
        app.click("Limit links")
        app.click("5")
        app.click("Save")
        app.waitForText("\u2713 Moderation saved.")
        // The verification choice is saved as "account5", the links switch as "true" and the
        // chosen "5" as modMentions.
        assertEquals(listOf("account5", "true", "5"), listOf(field("verification"), field("modLinks"), field("modMentions")))
        assertEquals("[\"rattle\",\"howl\"]", lounge().fields["modWords"].toString())
    }

    private fun channels() = lounge().fields["channels"]!!.jsonArray.map { it.jsonObject }

    @Test
    fun channelsAndCategoriesAreCreatedAndABlankNameIsRefused() {
        val app = settings("ghost", "boo-2024")
        app.openTab("Channels")
        app.click("Create channel")
        // Create on an empty form is refused with a prompt, and nothing is added.
        app.click("Create")
        app.waitForText("Give the channel a name.")
        app.click("Create category")
        app.edit("", "Lounges")
        app.click("Create")
        app.waitForText("LOUNGES")
        // A channel in the category, thread-only and private (the new-channel form, ScreenContent#2).
        app.click("Create channel")
        app.edit("", "lore")
        app.click("Lounges")
        app.click("Thread-only channel (every message is a post with a title, replies inside it)")
        app.click("Private channel (only you and admins see it)")
        app.click("Create")
        app.waitForText("\u2713 Created.")
        // The three channels are destructured in stored order: the existing one, the category,
        // then the new channel.
        val (general, lounges, lore) = channels()
        assertEquals(listOf("general", "Lounges", "lore"), listOf(general, lounges, lore).map { it["name"]!!.jsonPrimitive.content })
        // The category is typed "category". The channel inside it is typed "text", its parent is
        // the category's id, and both switches are saved as "true".
        assertEquals(listOf("category", "text", lounges["id"]!!.jsonPrimitive.content, "true", "true"), listOf(lounges["type"], lore["type"], lore["parent"],
            lore["private"], lore["threadOnly"]).map { it!!.jsonPrimitive.content })
    }

    @Test
    fun aChannelIsEditedInItsSheetAndDeleted() {
        val app = settings("ghost", "boo-2024")
        app.openTab("Channels")
        app.click("general")
        app.waitForText("Edit #general")
        app.edit("general", "lobby")
        app.edit("", "Say hello")
        // The "10s" choice is saved as a slowmode of "10".
        app.click("10s")
        app.click("Save")
        app.waitForText("\u2713 Channel saved.")
        assertEquals(listOf("lobby", "Say hello", "10"), listOf("name", "topic", "slowmode").map { channels().single()[it]!!.jsonPrimitive.content })
        app.waitForText("Say hello")
        app.click("lobby")
        app.click("Delete channel")
        app.waitForText("Delete #lobby?")
        app.click("Delete")
        app.waitForText("\u2713 #lobby deleted.")
        // general was the only channel, so deleting it leaves the array empty.
        assertTrue(channels().isEmpty())
    }

    private fun roles() = lounge().fields["roles"]!!.jsonArray.map { it.jsonObject }

    @Test
    fun aRoleIsCreatedWithItsColourSwitchesAndPermissionsThenDeleted() {
        val app = settings("ghost", "boo-2024")
        app.openTab("Roles")
        app.click("Create role")
        app.waitForText("Edit role")
        app.edit("New role", "Ferrymen")
        // The colour swatches (square, with no text): the fourth colour ("#9b59b6", after the default swatch and three others).
        app.scrollTo("ROLE COLOUR", true)
        // Swatches are the square, non-empty, text-less clickables, sorted by top then left so the
        // index follows reading order.
        val swatches = app.nodes().filter { n -> SemanticsActions.OnClick in n.config && SemanticsProperties.Text !in n.config &&
            n.boundsInRoot.let { !it.isEmpty && it.width == it.height } }.sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
        swatches[4].config[SemanticsActions.OnClick].action!!()
        app.click("Display members separately")
        app.click("Manage channels")
        app.click("Save role")
        app.waitForText("\u2713 Role saved.")
        val made = roles().last()
        // Only the display-members switch and the Manage channels permission were turned on, so
        // hoist is true, mentionable stays false and permissions reads 256.
        assertEquals(listOf("Ferrymen", "#9b59b6", "true", "false", "256"), listOf("name", "color", "hoist", "mentionable", "permissions").map { made[it]!!.jsonPrimitive.content })
        app.waitForText("Ferrymen")
        app.click("Ferrymen")
        app.click("Delete role")
        app.waitForText("Delete the role Ferrymen?")
        app.click("Delete")
        app.waitForText("\u2713 Role deleted.")
        // The deleted role is gone, and the two seeded roles remain.
        assertEquals(listOf("@everyone", "Night Watch"), roles().map { it["name"]!!.jsonPrimitive.content })
    }

    @Test
    fun aLongPressDragsAChannelToANewPlaceAndTheOrderIsSaved() {
        // Three top-level channels, so the drag's effect is readable from the names alone.
        lounge().fields["channels"] = kotlinx.serialization.json.Json.parseToJsonElement(
            """[{"id": "c1", "name": "general", "type": "text", "parent": ""}, {"id": "c7", "name": "candles", "type": "text", "parent": ""},
               {"id": "c8", "name": "crypt", "type": "text", "parent": ""}]""")
        val app = settings("ghost", "boo-2024")
        app.openTab("Channels")
        app.scrollTo("crypt", true)
        val from = app.node("general").boundsInRoot
        val to = app.node("crypt").boundsInRoot
        // The press is held for 150 before moving, and the drag moves in 30 steps to 10 pixels
        // below crypt's centre. The saved order puts general last.
        app.drag(from.center.x, from.center.y, to.center.y + 10f, steps = 30, hold = 150)
        app.waitForText("\u2713 Order saved.")
        assertEquals(listOf("candles", "crypt", "general"), channels().map { it["name"]!!.jsonPrimitive.content })
    }

    private fun id(user: String) = backend.users.first { it.str("username") == user }.id
    /**
     * Calls the join route's handler directly with the token and the given JSON fields. The
     * session is registered before the call, and the reply's "message" comes back, or "" when
     * there is none.
     */
    private fun join(user: String, fields: String) = backend.servers.routes.getValue("/api/srv/join")(kotlinx.serialization.json.Json.parseToJsonElement(
        """{"token": "${"t-" + user}", $fields}""").jsonObject.also { backend.sessions["t-$user"] = id(user) })["message"]?.jsonPrimitive?.content.orEmpty()

    /** Opens the member's sheet from the member list, found by the search field. */
    private fun AppDriver.member(name: String) {
        openTab("Members")
        // The search field is filled with the name's first four characters unless those already
        // show. Then the member is clicked by full name.
        if (name.take(4) !in texts()) edit("", name.take(4))
        click(name)
        // The member sheet counts as open once an "@" handle shows.
        waitForText("@")
    }

    @Test
    fun aMemberIsFoundAndGivenARoleAndATitle() {
        val app = settings("ghost", "boo-2024")
        app.member("Will o' the Wisp")
        // "None" clears the roles, stored as an empty array under wisp's id.
        app.click("None")
        app.edit("Keeper of lanterns", "Lamplighter")
        app.click("Save")
        app.waitForText("\u2713 Will o' the Wisp saved.")
        assertEquals("[]", lounge().fields["memberRoles"]!!.jsonObject[id("wisp")].toString())
        assertEquals("Lamplighter", lounge().fields["titles"]!!.jsonObject[id("wisp")]!!.jsonPrimitive.content)
    }

    @Test
    fun aMemberIsTimedOutThenKicked() {
        // Casper is added as a member so the moderation actions have a target.
        lounge().members += id("casper")
        val app = settings("ghost", "boo-2024")
        app.member("Casper")
        app.click("Time out")
        app.edit("", "Too spooky")
        app.click("5 minutes")
        // The confirm button is the last node whose only text is "Time out" and that sits under a
        // clickable parent, or is clickable itself. This keeps it apart from the sheet's own Time
        // out entry.
        app.nodes().last { n -> n.texts() == listOf("Time out") && SemanticsActions.OnClick in (n.parent?.config ?: n.config) }.let { app.tap(it) }
        app.waitForText("\u2713 Casper is timed out.")
        // A five-minute timeout must end more than four minutes from now, allowing for time spent
        // in the test.
        assertTrue(lounge().timeouts.getValue(id("casper")) > System.currentTimeMillis() + 4 * 60_000)
        app.member("Casper")
        app.click("Kick")
        app.waitForText("Casper leaves Ghost Lounge.")
        app.click("Kick")
        app.waitForText("\u2713 Casper was kicked.")
        assertTrue(id("casper") !in lounge().members)
    }

    @Test
    fun aBannedMemberCannotJoinUntilUnbannedAndTheAuditLogSaysSo() {
        val app = settings("ghost", "boo-2024")
        app.member("Will o' the Wisp")
        app.click("Ban")
        app.edit("", "Rattling")
        app.click("Ban")
        app.waitForText("\u2713 Will o' the Wisp is banned.")
        // While banned, the join route answers with the ban message.
        assertEquals("You're banned from this server.", join("wisp", "\"serverid\": \"7a01\""))
        app.openTab("Bans")
        app.scrollTo("Rattling")
        app.click("Unban")
        app.waitForText("\u2713 Will o' the Wisp can join again.")
        // After the unban the join succeeds with no message.
        assertEquals("", join("wisp", "\"serverid\": \"7a01\""))
        app.openTab("Audit Log")
        app.scrollTo("Ghost banned Will o' the Wisp: Rattling")
        app.scrollTo("Ghost unbanned Will o' the Wisp")
    }

    @Test
    fun theOwnerHandsTheServerToAMember() {
        val app = settings("ghost", "boo-2024")
        app.member("Will o' the Wisp")
        app.click("Make them the owner")
        app.waitForText("\u2713 Will o' the Wisp owns the server now.")
        assertEquals(id("wisp"), field("owner"))
    }

    @Test
    fun aNewInviteWithOneUseStopsWorkingOnceUsed() {
        val app = settings("ghost", "boo-2024")
        app.openTab("Invites")
        app.click("1 use")
        app.click("30 minutes")
        app.click("Create invite")
        app.waitForText("\u2713 Invite made: https://community.example/i/7a01?code=")
        // The newest invite is the last key of inviteUses.
        val code = lounge().inviteUses.keys.last()
        app.scrollTo(code)
        // Casper is on the seeded ban list, so bans are cleared to let the join below reach the
        // invite check.
        lounge().bans.clear()
        // A 30-minute expiry must fall between 25 and 30 minutes from now.
        val expires = lounge().inviteUses.getValue(code)["expires"]!!.jsonPrimitive.content.toLong() - System.currentTimeMillis()
        assertTrue("$expires", expires in 25 * 60_000..30 * 60_000)
        assertEquals("", join("casper", "\"code\": \"$code\""))
        lounge().members -= id("casper")
        // The one-use invite is spent, so joining with it again is refused.
        assertEquals("No such server.", join("casper", "\"code\": \"$code\""))
    }

    @Test
    fun anInviteIsSharedAndRevoked() {
        val app = settings("ghost", "boo-2024")
        app.openTab("Invites")
        app.click("Share")
        // Share starts a chooser whose wrapped intent carries the seeded invite's full link.
        val shared = shadowOf(app.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://community.example/i/7a01?code=haunt1", shared.getStringExtra(Intent.EXTRA_TEXT))
        app.click("Revoke")
        app.waitForText("\u2713 Invite revoked.")
        app.waitForText("No invites yet.")
        assertTrue(lounge().invites.isEmpty())
    }

    @Test
    fun aMessageReportedFromTheChatIsResolvedHere() {
        val app = AppDriver().logIn("ghost", "boo-2024")
        app.waitForText("Servers")
        app.tap("Servers")
        app.waitForText("Ghost Lounge")
        app.tap("Ghost Lounge")
        app.waitForText("# general")
        app.click("# general")
        // The chat's report (TaggedTask#3) of wisp's message.
        app.scrollTo("Anyone up for a midnight haunt?")
        // Its own row (the first: the reply under it quotes it).
        var row = app.nodes().first { n -> n.texts().contains("Anyone up for a midnight haunt?") }
        // Climbs from the message text to the nearest ancestor that has a long-press action, which
        // opens the message menu.
        while (SemanticsActions.OnLongClick !in row.config) row = row.parent!!
        row.config[SemanticsActions.OnLongClick].action!!()
        app.click("Report")
        app.waitForText("Why report")
        app.type(0, "Spoilers")
        app.click("Send report")
        app.waitForText("Reported. Thank you.")
        app.tap("\u2190")
        app.openGear()
        app.openTab("Reports")
        app.scrollTo("Spoilers")
        // The report row quotes the message and names the reporter.
        app.waitForText("\u201cAnyone up for a midnight haunt?\u201d · reported by Ghost")
        app.click("Delete message")
        app.waitForText("\u2713 Message deleted.")
        // After the delete, the list reloads without the report, and the wait needs its reason
        // gone.
        app.waitFor("the list reloaded") { app.texts().none { "Spoilers" in it } }
        app.click("Dismiss")
        app.waitForText("\u2713 Report dismissed.")
        app.waitForText("No open reports. All clear!")
        // The backend's deleted list holds only the reported message's id.
        assertEquals(listOf("m3"), lounge().deleted)
    }
}
