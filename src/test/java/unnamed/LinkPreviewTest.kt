/*
 * Renders one video link card in a Robolectric host while a local backend runs. The test waits
 * until the card shows the title and channel name that come back from that backend.
 */
package unnamed

import androidx.compose.runtime.currentComposer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

/** A video link's card (LinkEmbedsKt.YouTubeCard) in the app's host: its title and channel come from the app's server (AppSuspendLambda#3). */
@RunWith(RobolectricTestRunner::class)
class LinkPreviewTest {
    private val server = BackendServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun aVideoCardShowsThePreviewTheServerGives() {
        val app = AppDriver()
        app.view.setContent { LinkEmbedsKt.YouTubeCard(YouTubeLink("m00nl1ght42", false), ComposerCore.wrap(currentComposer) as ComposerImpl, 0) }
        app.waitForText("Lanterns over the hollow")
        app.waitForText("Will o' the Wisp")
    }
}
