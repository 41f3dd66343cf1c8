/*
 * Composes the notification row factory inside a LazyColumn in the test host, then checks which
 * texts each row shows and where a tap leads. The row lambda is built once from the items,
 * colours, context and navigator, and is invoked for each index with the current composer.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ComposeContent's notifications row (kind 2) in the app's host; the notifications screen is not in the first commit. */
@RunWith(RobolectricTestRunner::class)
class NotificationRowTest {
    @Test
    fun rowsShowTheirTextsAndOpenTheirScreen() {
        // The navigator starts on "home", so a changed route after the tap can only have come from
        // the row.
        val nav = Navigator("home")
        val items = listOf(
            ActivityItem("ghost liked your post", "Lanterns are up", "5m", "", "❤️", true, "thread/7"),
            ActivityItem("New follower", "", "1h", "", "ovalstar-lit.svg", false, "profile/moth"),
        )
        val app = AppDriver()
        app.view.setContent {
            val row = ComposeContent(items, ColorScheme(LightColors), LocalContext.current, nav)
            LazyColumn { items(items.size) { i -> row.invoke(this, i, ComposerCore.wrap(currentComposer), 0) } }
        }
        app.waitForText("New follower")
        // an emoji badge is text, an icon file is drawn; an empty body shows nothing
        assertEquals(listOf("❤️", "ghost liked your post", "Lanterns are up", "5m", "New follower", "1h"), app.texts())
        assertFalse("ovalstar-lit.svg" in app.texts())
        app.tap("New follower")
        // Tapping the second row navigates to the route stored on its item.
        assertEquals("profile/moth", nav.route)
    }
}
