/*
 * Drives the emoji picker in an AppDriver host and checks tab switching, search, picking and the
 * recent list, then the colours given to its slots. Each test builds a picker through picker(),
 * which records every pick in picked and counts closes in closed, so assertions read those fields
 * after the UI acts. The recent list is read back through EmojiData.recent and a second picker,
 * which shows that picks outlive one composition. The last test skips the picker and calls
 * ColoredSlotsContent directly, with slot lambdas that record LocalContentColor in a map.
 */
package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Area I in the app's host (the picker's opener is not in the first commit): the picker's tabs, search, pick and recent; slot colours. */
@RunWith(RobolectricTestRunner::class)
class EmojiPickerTest {
    /**
     * Every emoji passed to the pick callback, in pick order; all pickers in one test share it, so
     * its size counts picks across them.
     */
    private val picked = ArrayList<String>()
    /**
     * Times the close callback ran; one pick should raise it to 1.
     */
    private var closed = 0

    /**
     * Waiting for the grinning face makes sure the opening grid is composed before a test taps or
     * reads texts.
     */
    private fun picker() = AppDriver().apply {
        view.setContent { EmojiPicker(true, { picked.add(it) }, { closed++ }) }
        waitForText("😀")
    }

    @Test
    fun tabsSearchAndPickKeepRecent() {
        val app = picker()
        // The fox is absent from the opening grid and appears only after the dog tab is tapped,
        // which also drops the face with tears of joy.
        assertFalse("🦊" in app.texts())
        app.tap("🐶")
        app.waitForText("🦊")
        assertFalse("😂" in app.texts())
        // a search covers every group, by name or by lowercased label, and hides the tabs
        app.type(0, " Tears ")
        app.waitForText("😂")
        // While a search is shown, neither a tab icon nor the previous tab's grid stays on screen.
        assertFalse("🕘" in app.texts() || "🦊" in app.texts())
        app.type(0, "fox")
        app.waitFor("only the fox") { "😂" !in app.texts() && "🦊" in app.texts() }
        app.tap("🦊")
        app.waitFor("the pick") { picked.isNotEmpty() }
        // The pick reaches the callback once and closes the picker once.
        assertEquals(listOf("🦊"), picked)
        assertEquals(1, closed)
        // a new picker opens on the recent tab, newest first
        app.type(0, "")
        app.tap("🐱")
        app.waitFor("the second pick") { picked.size == 2 }
        // A second host and picker, which reads the same stored recent list.
        val again = picker()
        // Newest first: the cat was picked after the fox.
        assertEquals(listOf("🐱", "🦊"), EmojiData.recent(again.activity))
        // The new picker shows both recent picks and not the default grid's face with tears of
        // joy.
        assertTrue("🐱" in again.texts() && "🦊" in again.texts() && "😂" !in again.texts())
    }

    @Test
    fun heartTabDrawsTheAppsIcons() {
        val app = picker()
        app.tap("♥")
        // Every icon file in Icons.iconsByName must be drawn on the heart tab.
        for (file in Icons.iconsByName.values) {
            val bytes = app.activity.assets.open("icons/$file").readBytes()
            // an SVG's one fill, a PNG's shape at its centre
            val colour = Regex("#([0-9A-F]{6})").find(bytes.decodeToString())?.let { 0xFF000000.toInt() or it.groupValues[1].toInt(16) }
                ?: org.jetbrains.skia.Bitmap.makeFromImage(org.jetbrains.skia.Image.makeFromEncoded(bytes)).run { getColor(width / 2, height / 2) }
            // More than 20 on-screen pixels of that colour count as the icon being drawn.
            app.waitFor("$file drawn") { app.pixels(colour) > 20 }
        }
    }

    @Test
    fun bodyRunsAsTheBoxContentLambda() {
        // the picker's body is BoxWithConstraints' content, run by ComposeLambdaImpl (case 4) in the box's scope
        val app = picker()
        // A search result that replaces the tab content shows the body ran again with the query.
        app.type(0, "grin")
        app.waitFor("the search result") { "😀" in app.texts() && "🐶" !in app.texts() }
    }

    @Test
    fun slotsTakeTheirThemeColourAndTheBodyGetsTheSlots() {
        // Records what each slot and the body saw, keyed by slot name.
        val seen = HashMap<String, Any?>()
        // Three key and packed-colour pairs; the assertions expect key 1 for the leading slot, 2
        // for the body and 3 for the trailing slot.
        val colors = ColorSet(1, packed(Color.Red), 2, packed(Color.Green), 3, packed(Color.Blue))
        val app = AppDriver()
        app.view.setContent {
            // composable lambda literals are ComposableLambda objects already
            val leading: @Composable () -> Unit = { seen["leading"] = LocalContentColor.current }
            val trailing: @Composable () -> Unit = { seen["trailing"] = LocalContentColor.current }
            val body: @Composable (Any?, Any?) -> Unit = { l, t -> seen["body"] = listOf(LocalContentColor.current, l, t) }
            // Called twice with the live composer wrapped by ComposerCore.wrap: first with only a
            // leading slot, then with only a trailing one.
            ColoredSlotsContent(leading.lambda(), colors, true, null, body.lambda()).invoke(ComposerCore.wrap(currentComposer), 0)
            ColoredSlotsContent(null, colors, true, trailing.lambda(), body.lambda()).invoke(ComposerCore.wrap(currentComposer), 0)
        }
        // The trailing entry comes from the second call, so its presence means both calls have
        // composed.
        app.waitFor("the slots") { "trailing" in seen }
        assertEquals(Color.Red, seen["leading"])
        assertEquals(Color.Blue, seen["trailing"])
        // The body runs under the middle colour; the slot arguments it records are not checked.
        assertEquals(Color.Green, (seen["body"] as List<*>)[0])
    }
}

/**
 * Casts a composable lambda literal to ComposableLambda, the type passed to ColoredSlotsContent
 * for its slots and body.
 */
private fun Any.lambda() = this as ComposableLambda
