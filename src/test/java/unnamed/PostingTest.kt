/*
 * Runs the app against a local BackendServer to check the post composer end to end. It covers
 * typing text, attaching an image through the system picker, posting, and an upload the server
 * rejects. The composer helper logs in and opens the form. pickImage finds the camera control and
 * answers the picker intent with a local file. A last test calls sendOrEditMessage through pumping
 * to check that a suspended send resumes with the server's reply.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import kotlinx.serialization.json.jsonArray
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
class PostingTest {
    /**
     * Built with each test instance, so every test gets a fresh running server, which the After
     * method stops.
     */
    private val server = BackendServer().start()

    @Before
    fun reset() = resetTimeline()

    @After
    fun stop() = server.stop()

    private fun composer() = AppDriver().logIn("ghost", "boo-2024").apply {
        waitForText("New post")
        tap("New post")
        waitForText("What's haunting your mind?")
    }

    /** Taps the camera button and answers the picker with [file]. */
    private fun AppDriver.pickImage(file: File) {
        // The camera button is taken as the first clickable node with no text and no text input,
        // which rules out the form field and every labelled button.
        tap(nodes().first { SemanticsActions.OnClick in it.config && SemanticsActions.SetText !in it.config && SemanticsProperties.Text !in it.config })
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Robolectric records the started picker instead of showing it, so the result is delivered
        // by hand and step() lets the app handle it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        step()
    }

    @Test
    fun postsTextAndAnImageToTheFeed() {
        val app = composer()
        app.type(0, "  Boo from the composer ")
        // The 30 by 20 image is one solid colour, so the preview can later be found by counting
        // pixels of that colour with full alpha.
        val photo = BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 30) for (y in 0 until 20) setRGB(x, y, 0x3C8D2F) }
        app.pickImage(File.createTempFile("pick", ".png").apply { ImageIO.write(photo, "png", this) })
        // More than 500 matching pixels means most of the 600-pixel image is on screen, and the
        // Post label shows the form is ready to send.
        app.waitFor("the uploaded photo") { app.texts().contains("Post") && app.pixels(0xFF3C8D2F.toInt()) > 500 }
        app.tap("Post")
        // The text arrives trimmed of the spaces typed at both ends, and as a JSON primitive its
        // string form includes the quotes.
        app.waitFor("the post on the server") { server.posts.first().fields["text"].toString() == "\"Boo from the composer\"" }
        val image = server.posts.first().fields["imagesINFO"]!!.jsonArray.single().jsonObject
        assertEquals(listOf("30", "20"), listOf(image["width"].toString(), image["height"].toString()))
        // The form counts as emptied once the text is gone from the screen, and the feed as
        // reloaded once the first timeline post carries it.
        app.waitFor("the emptied form and the reloaded feed") { "Boo from the composer" !in app.texts() && Timeline.timeline.value.firstOrNull()?.body == "Boo from the composer" }
        app.tap("‹ Back")
        app.waitForText("Boo from the composer")
    }

    @Test
    fun aFileThatIsNoImageShowsTheServersMessage() {
        val app = composer()
        app.pickImage(File.createTempFile("pick", ".png").apply { writeText("not an image") })
        app.waitForText("That file isn't an image.")
        // A file that is not an image is refused without any upload reaching the server.
        assertTrue(server.uploads.isEmpty())
        app.tap("That file isn't an image.")
        app.waitFor("the dismissed line") { "That file isn't an image." !in app.texts() }
    }

    @Test
    fun aChatMessageSendResumesWithTheServersAnswer() {
        val cleaned = androidx.compose.runtime.mutableStateOf("")
        val retry = androidx.compose.runtime.mutableStateOf(0)
        // pumping runs the send off the main thread while idling the main looper, so work the send
        // posts there can finish; getOrThrow rethrows any failure.
        pumping {
            sendOrEditMessage(null, ProfileData("no-session", "", "", "", ""), "hi", ShareInfo("c1", "text"), null, null, cleaned,
                androidx.compose.runtime.mutableStateOf(null), retry)
        }.getOrThrow()
        // The request really suspends; the reply's error text comes back through the resumed send.
        assertTrue(cleaned.value.isNotEmpty())
        assertEquals(1, retry.value)
    }
}
