package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

/** The server settings screen from the app's start: Servers, a server, its gear. */
@RunWith(RobolectricTestRunner::class)
class ServerSettingsTest {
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
        waitForText("# general")
        // The gear: the rightmost icon of the header.
        tap(nodes().filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }.maxBy { it.boundsInRoot.left })
        waitForText("Server Settings")
        waitFor("the tab row") { nodes().any { SemanticsActions.ScrollBy in it.config && it.boundsInRoot.height < 200f } }
    }

    private fun AppDriver.chip(label: String) =
        nodes().firstOrNull { n -> !n.boundsInRoot.isEmpty && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }

    /** Scrolls the tab's content down until the text shows. */
    private fun AppDriver.scrollTo(text: String) = waitFor("\"$text\" after scrolling") {
        nodes().any { n -> !n.boundsInRoot.isEmpty && (n.config.getOrNull(SemanticsProperties.Text).orEmpty() +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText))).any { text in it.text } } ||
            run { nodes().last { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 150f); repeat(10) { step() }; false }
    }

    private fun AppDriver.tabRow() = nodes().first { SemanticsActions.ScrollBy in it.config && it.boundsInRoot.height < 200f }

    private fun AppDriver.scrollTabs(by: Float) {
        tabRow().config[SemanticsActions.ScrollBy].action!!(by, 0f)
        repeat(20) { step() }
    }

    /** The tab row's chips, in order, as far as the row scrolls. */
    private fun AppDriver.tabs(): List<String> {
        val seen = LinkedHashSet<String>()
        repeat(6) {
            val row = tabRow().boundsInRoot
            nodes().filter { it.boundsInRoot.top >= row.top && it.boundsInRoot.bottom <= row.bottom }
                .sortedBy { it.boundsInRoot.left }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.forEach { seen += it.text }
            scrollTabs(200f)
        }
        scrollTabs(-5000f)
        return seen.toList()
    }

    /** Scrolls the tab row until the tab shows whole, lets it settle and taps it. */
    private fun AppDriver.openTab(label: String) {
        waitFor("tab $label in view") {
            val row = tabRow().boundsInRoot
            val chip = chip(label)?.boundsInRoot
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
        assertEquals(listOf("Overview", "Manifesto", "Roles", "Channels", "Members", "Invites", "Bans", "Reports", "Moderation", "Audit Log"), app.tabs())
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
        assertEquals(listOf("Channels", "Members", "Invites", "Reports"), app.tabs())
        app.waitForText("general")
        app.openTab("Reports")
        app.scrollTo("Off topic")
    }
}
