/*
 * Exercises the profile and settings screens against a local BackendServer, whose user records the
 * tests edit before and read after. The helpers climb from a text node to its clickable ancestor,
 * either to fire its semantics click or to read its bounds. Another helper answers the image
 * picker with a generated PNG. Tests cover opening a profile from a post card, UserProfileLoader
 * filling state holders, and the header editor's upload, framing, save and removal. They also
 * cover saving profile fields and a birthday, uploading an avatar, theme colours and logging out.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ProfileSettingsTest {
    private val server = BackendServer().start()
    /**
     * The getter looks ghost up again on every read, so each check sees the server's current
     * record.
     */
    private val ghost get() = server.users.first { it.str("username") == "ghost" }

    @Before
    fun reset() = resetTimeline()

    @After
    fun stop() = server.stop()

    /** Answers the picker the app started with a PNG file made here. */
    private fun AppDriver.pick(width: Int, height: Int) {
        // The PNG is all black at the requested size and is a new temp file for every pick.
        val file = File.createTempFile("pick", ".png").also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it) }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        step()
    }

    /** Clicks the clickable that holds the text, by its semantics click (touch taps here reach some clickables only now and then). */
    private fun AppDriver.tapInView(text: String) {
        var n = node(text)
        // Climbs to the nearest ancestor with a click action; a text with no clickable ancestor
        // fails on the null parent.
        while (SemanticsActions.OnClick !in n.config) n = n.parent!!
        // Invoking the action directly avoids touch input, and step() then lets the app run what
        // the click started.
        n.config[SemanticsActions.OnClick].action!!()
        step()
    }

    /** The bounds of the clickable that holds the text. */
    private fun AppDriver.control(text: String): androidx.compose.ui.geometry.Rect {
        var n = node(text)
        while (SemanticsActions.OnClick !in n.config) n = n.parent!!
        // The bounds let a colour check count pixels inside one control only.
        return n.boundsInRoot
    }

    @Test
    fun postCardNameOpensTheProfileWithBioCountsAndPosts() {
        val wisp = server.users.first { it.str("username") == "wisp" }
        // The bio holds markup and an entity, and the follower count is a string, so the profile
        // has to clean up both.
        wisp.fields["bio"] = kotlinx.serialization.json.JsonPrimitive("<i>Glow</i> &amp; flicker")
        wisp.fields["followers"] = kotlinx.serialization.json.JsonPrimitive("12")
        val app = AppDriver().logIn("ghost", "boo-2024")
        app.waitForText("Will o' the Wisp")
        app.tapInView("Will o' the Wisp")
        app.waitForText("@wisp")
        app.waitForText("Glow & flicker")
        app.waitForText("12 followers · 0 following")
        app.waitForText("This, every single night")
        assertTrue(app.texts().none { "Lanterns are up" in it })
    }

    @Test
    fun settingsLoaderFillsFieldsHeaderAndOnlyAWholeBirthday() = kotlinx.coroutines.runBlocking {
        // A real login gives a token the server accepts for the loader's request.
        val login = ApiService.request("/api/user/login", kotlinx.serialization.json.buildJsonObject { put("id", JsonPrimitive("ghost")); put("password", JsonPrimitive("boo-2024")) })
        val session = Session(login.getString("token"), ghost.id, "ghost", "Ghost", "")
        ghost.fields["displayname"] = JsonPrimitive(" ")
        ghost.fields["bio"] = JsonPrimitive("a &amp; b")
        ghost.fields["headerImage"] = JsonPrimitive("h.jpg")
        ghost.fields["birthday"] = Json.parseToJsonElement("""{"month": 3, "day": 7, "year": 1990}""")
        val states = List(4) { mutableStateOf("") }
        val header = mutableStateOf<HeaderConfig?>(null)
        val birthday = mutableStateOf<Birthday?>(null)
        val done = mutableStateOf(false)
        UserProfileLoader(session, states[0], states[1], states[2], states[3], done, header, birthday).invoke(this)
        // The blank display name still yields "Ghost", the bio's entity decodes to "&", and the
        // last two holders load empty.
        assertEquals(listOf("Ghost", "a & b", "", ""), states.map { it.value })
        // Only the header file name is stored, so the rest of HeaderConfig comes out as "cover",
        // 0, 50 and 50.
        assertEquals(HeaderConfig("h.jpg", "cover", 0f, 50f, 50f), header.value)
        assertEquals(Birthday(3, 7, 1990), birthday.value)
        // With a month of 0 the birthday is incomplete; the holder is cleared first, so null shows
        // the loader wrote nothing.
        ghost.fields["birthday"] = Json.parseToJsonElement("""{"month": 0, "day": 7, "year": 1990}""")
        birthday.value = null
        UserProfileLoader(session, states[0], states[1], states[2], states[3], done, header, birthday).invoke(this)
        assertEquals(null, birthday.value)
    }

    @Test
    fun headerEditorUploadsFramesAndSaves() {
        val app = AppDriver().logIn("ghost", "boo-2024")
        app.openSettings()
        app.tapInView("Edit header")
        app.waitForText("Upload photo")
        app.tapInView("Upload photo")
        app.pick(800, 200)
        app.waitForText("Change photo")
        // The upload leaves exactly one file on the server, and the saved header must name that
        // file.
        val name = server.files.keys.single()
        app.tapInView("Fit")
        app.tapInView("\u2192")
        app.tapInView("Save")
        app.waitForText("Profile photo")
        val saved = ghost.fields
        assertEquals(listOf(name, "fit"), listOf(ghost.str("headerImage"), ghost.str("headerImageMode")))
        assertEquals("52.0", saved["headerImagePos"]!!.jsonObject["x"].toString())
        app.waitForText("Remove header")
        app.tapInView("Remove header")
        app.waitForText("Header removed.")
        // Remove header deletes the headerImage field, whereas the editor's Remove in the next
        // test saves it as an empty string.
        assertEquals(null, ghost.fields["headerImage"])
    }

    @Test
    fun headerEditorRemovingThePhotoSavesTheHeaderWithout() {
        ghost.fields["headerImage"] = JsonPrimitive("h.jpg")
        val app = AppDriver().logIn("ghost", "boo-2024").openSettings()
        app.tapInView("Edit header")
        app.waitForText("Change photo")
        app.tapInView("Remove")
        app.waitForText("Upload photo")
        var save = app.node("Save")
        while (SemanticsActions.OnClick !in save.config) save = save.parent!!
        // Save stays enabled after the photo is removed, so a header without an image can still be
        // saved.
        assertTrue(SemanticsProperties.Disabled !in save.config)
        app.tapInView("Save")
        app.waitForText("Profile photo")
        assertEquals("", ghost.str("headerImage"))
    }

    /**
     * Returns the driver so it chains after logIn; waiting for "Profile photo" makes sure the
     * settings screen is up before anything is tapped.
     */
    private fun AppDriver.openSettings() = apply {
        waitForText("Settings")
        tapInView("Settings")
        waitForText("Profile photo")
    }

    @Test
    fun settingsFromHomeShowsLoadedFieldsAndSavesAWholeBirthday() {
        ghost.fields["bio"] = JsonPrimitive("Boo &amp; you")
        ghost.fields.remove("birthday")
        val app = AppDriver().logIn("ghost", "boo-2024").openSettings()
        app.waitForText("Boo & you")
        // type's first argument picks an input field by position, and the padding checks that
        // saved values are trimmed.
        app.type(0, "  Ghostly  ")
        app.type(2, " https://ghost.example ")
        // With the server unreachable the reply has no "success": nothing is saved.
        server.stop()
        app.tapInView("Save profile")
        app.waitForText("Couldn't save. Try again.")
        // The same server instance is restarted for the second save, and the failed attempt must
        // have left the cached display name alone.
        server.start()
        assertEquals("Ghost", SessionStore.profile.value!!.displayName)
        app.tapInView("Save profile")
        app.waitForText("Saved.")
        val colors = AppColors.forTheme(ThemeSettings.theme.value)
        // The status line is drawn in the theme's secondary text colour, and the count is confined
        // to its own bounds.
        assertTrue(app.pixels(colors.textSecondary.toArgb(), app.node("Saved.").boundsInRoot) > 0)
        assertEquals(listOf("Ghostly", "Boo & you", "https://ghost.example"), listOf("displayname", "bio", "url").map { ghost.str(it) })
        assertEquals("Ghostly", SessionStore.profile.value!!.displayName)
        app.tapInView("Enter my birthday")
        // Day and year are filled but no month is picked, so the birthday is refused and nothing
        // is stored.
        app.type(4, "7")
        app.type(5, "1990")
        app.tapInView("Save birthday")
        app.waitForText("Pick a month and enter a real day and year.")
        // scrollIntoView brings the error on screen first, so its error-coloured pixels can be
        // counted.
        assertTrue(app.pixels(colors.error.toArgb(), app.scrollIntoView("Pick a month").boundsInRoot) > 0)
        assertEquals(null, ghost.fields["birthday"])
        app.tapInView("Month")
        app.tapInView("March")
        app.tapInView("Save birthday")
        app.waitForText("March 7, 1990")
        // With a month chosen, the birthday is stored as a JSON object of three numbers.
        assertEquals("""{"month":3,"day":7,"year":1990}""", ghost.fields["birthday"].toString())
    }

    @Test
    fun settingsPhotoUploadBecomesTheAvatar() {
        val app = AppDriver().logIn("ghost", "boo-2024").openSettings()
        app.tapInView("Upload new photo")
        app.pick(120, 120)
        app.waitForText("New photo saved.")
        val name = server.files.keys.single()
        // The uploaded file name becomes both the server's avatar field and the session profile's
        // avatar.
        assertEquals(listOf(name, name), listOf(ghost.str("avatar"), SessionStore.profile.value!!.avatar))
    }

    @Test
    fun settingsColoursSaveDarkAndAccentAndLogOutSignsOut() {
        val app = AppDriver().logIn("ghost", "boo-2024").openSettings()
        // ThemeSettings.theme outlives the test, so finally restores the default even when an
        // assertion fails.
        try {
            app.tapInView("Dark")
            app.tapInView("Green")
            assertEquals(ThemeConfig("green", true), ThemeSettings.theme.value)
            // Material3's controls take the theme: a filled button in the accent, an outlined button's label and a field's text in its text colours.
            val colors = AppColors.forTheme(ThemeSettings.theme.value)
            // The checks poll, since the new colours can take effect a frame or more after the
            // tap.
            app.waitFor("a filled button in the accent") { app.pixels(colors.accent.toArgb(), app.control("Save profile")) > 500 }
            app.waitFor("an outlined button's label") { app.pixels(colors.textSecondary.toArgb(), app.control("Edit header")) > 0 }
            // The field is found by its editable text, which holds the loaded display name
            // "Ghost".
            app.waitFor("a field's text") { app.pixels(colors.text.toArgb(), app.nodes().first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Ghost" }.boundsInRoot) > 0 }
            app.tapInView("Light")
            assertEquals(ThemeConfig("green", false), ThemeSettings.theme.value)
        } finally {
            ThemeSettings.theme.value = ThemeConfig("default", false)
        }
        app.tapInView("Log out")
        app.waitForText("Username or email")
        assertEquals(null, SessionStore.profile.value)
    }

    @Test
    fun settingsHeaderShowsThePhotoWithNameAndBioAndRemovingItEmptiesIt() {
        ghost.fields["headerImage"] = JsonPrimitive("h.jpg")
        ghost.fields["bio"] = JsonPrimitive("Boo &amp; you")
        val app = AppDriver().logIn("ghost", "boo-2024").openSettings()
        app.waitForText("Remove header")
        // The bio shows twice, once over the header and once in its edit field.
        app.waitFor("the bio over the header") { app.texts().count { it == "Boo & you" } == 2 }
        app.tapInView("Remove header")
        app.waitForText("No header photo yet.")
    }
}
