package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The emoji picker in the app's host (its opener is not in the first commit): tabs, search, pick, recent. */
@RunWith(RobolectricTestRunner::class)
class EmojiPickerTest {
    private val picked = ArrayList<String>()
    private var closed = 0

    private fun picker() = AppDriver().apply {
        view.setContent { EmojiPicker(true, { picked.add(it) }, { closed++ }) }
        waitForText("😀")
    }

    @Test
    fun tabsSearchAndPickKeepRecent() {
        val app = picker()
        assertFalse("🦊" in app.texts())
        app.tap("🐶")
        app.waitForText("🦊")
        assertFalse("😂" in app.texts())
        // a search covers every group, by name or by lowercased label, and hides the tabs
        app.type(0, " Tears ")
        app.waitForText("😂")
        assertFalse("🕘" in app.texts() || "🦊" in app.texts())
        app.type(0, "fox")
        app.waitFor("only the fox") { "😂" !in app.texts() && "🦊" in app.texts() }
        app.tap("🦊")
        app.waitFor("the pick") { picked.isNotEmpty() }
        assertEquals(listOf("🦊"), picked)
        assertEquals(1, closed)
        // a new picker opens on the recent tab, newest first
        app.type(0, "")
        app.tap("🐱")
        app.waitFor("the second pick") { picked.size == 2 }
        val again = picker()
        assertEquals(listOf("🐱", "🦊"), EmojiData.recent(again.activity))
        assertTrue("🐱" in again.texts() && "🦊" in again.texts() && "😂" !in again.texts())
    }
}
