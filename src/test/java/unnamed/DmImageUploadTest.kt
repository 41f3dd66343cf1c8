/*
 * Checks two ImageUploadTask jobs against a local backend: the DM image upload run through
 * ImageUploadJob, and the timeline refresh with its cache file. The upload job reports through
 * three compose states, loading, image and error, which the test reads after each run. The server
 * accepts a token only when it is in server.sessions, which is how both the accepted and the
 * refused cases are set up.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import server.BackendServer

/** ImageUploadTask's jobs: the DM image upload (#1, through ImageUploadJob) and the timeline's cache file (#4). Native graphics:
 * the upload decodes and re-encodes the picked image (and ImageDecoder reads it through a file descriptor, opened in the pom). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DmImageUploadTest {
    private val server = BackendServer().start()
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val ghost get() = server.users[0].id

    @After
    fun stop() = server.stop()

    @Test
    fun aPickedImageIsUploadedForTheDmComposer() {
        // Token t stands for ghost on the server, so the first upload is accepted.
        server.sessions["t"] = ghost
        val file = File.createTempFile("pick", ".png").apply { ImageIO.write(BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", this) }
        val loading = mutableStateOf(true); val image = mutableStateOf<UploadedImage>(ImageAttachment("", 0, 0)); val error = mutableStateOf("")
        runBlocking { ImageUploadJob(ProfileData("t", ghost, "ghost", "Ghost", ""), Uri.fromFile(file), loading, image, error).invoke() }
        // On success loading ends false, the image keeps the picked 30 by 20 size and the error
        // stays empty.
        assertEquals(listOf(false, 30, 20, ""), listOf(loading.value, image.value.width, image.value.height, error.value))
        // The returned URL must be the key the server stored the upload under.
        assertTrue(image.value.url.startsWith("https://chat.example/") && server.uploads.containsKey(image.value.url))

        // Without a session the server refuses it: the image stays, the error line is set.
        runBlocking { ImageUploadJob(ProfileData("no-session", ghost, "ghost", "Ghost", ""), Uri.fromFile(file), loading, image, error).invoke() }
        assertEquals("The image didn't upload. Try again or pick another one.", error.value)
        assertEquals(30, image.value.width)
    }

    @Test
    fun theTimelineIsCachedAndAFailedCacheWriteDoesNotFailTheRefresh() {
        resetTimeline()
        server.sessions["t"] = ghost
        // Making the cache path a directory forces the cache write to fail.
        val cache = File(context.cacheDir, "timeline.json").apply { delete(); mkdirs() }
        runBlocking { Timeline.refreshTimeline(context, "t", true) }
        assertEquals("", Timeline.errorMessage.value)
        // The refresh still succeeds with 20 posts and no error, although the cache could not be
        // written.
        assertEquals(20, Timeline.timeline.value.size)
        // With the directory gone, the next refresh can write the cache file, and its parsed posts
        // must match the timeline shown.
        cache.delete()
        runBlocking { Timeline.refreshTimeline(context, "t", true) }
        assertEquals(Timeline.parsePosts(cache.readText()), Timeline.timeline.value)
    }
}
