/*
 * Runs the app against a local backend for sixty driver steps, then renders one frame.
 */
package unnamed

import org.jetbrains.skia.EncodedImageFormat
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer
import java.io.File

/** The start command: launches MainActivity under Robolectric and saves what its screen shows as target/screen.png. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        BackendServer().start()
        val app = AppDriver()
        repeat(60) { app.step() }
        app.view.drawFrame()
        // drawFrame runs first so lastFrame holds the current screen; both !! make a missing frame
        // or a failed encoding throw before anything is written.
        val png = app.view.lastFrame!!.encodeToData(EncodedImageFormat.PNG)!!.bytes
        File("target/screen.png").writeBytes(png)
        println("Saved the screen to target/screen.png")
    }
}
