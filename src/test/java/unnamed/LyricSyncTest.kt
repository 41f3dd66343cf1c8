/*
 * Opens a song's lyrics through the real login and feed, against a local backend seeded with
 * exactly one song. It checks the header, clock, seek bar, tap-to-sync, link copying and lyric
 * editing. Playback time is moved by idling Robolectric's main looper for a given span and then
 * stepping the driver. Before each test the shared timeline and player are reset, and the
 * repository's private cache and in-flight ids are emptied by reflection, since those objects
 * outlive a single test.
 */
package unnamed

import android.os.Looper
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LyricSyncTest {
    private val server = BackendServer().start()
    /**
     * single() fails unless the backend holds exactly one song.
     */
    private val song get() = server.songs.values.single()

    @Before
    fun reset() {
        resetTimeline()
        SongPlayer.pause(); SongPlayer.seekTo(0)
        // The private cache is reached by reflection and replaced with an empty map, so every test
        // loads lyrics from its own server.
        @Suppress("UNCHECKED_CAST")
        (LyricsRepository::class.java.getDeclaredField("lyricsCache").apply { isAccessible = true }.get(LyricsRepository) as MutableStateFlow<Map<String, LyricsResult>>).value = emptyMap()
        // A load an earlier test left waiting on its stopped backend would make this test's load give up at once.
        (LyricsRepository::class.java.getDeclaredField("inFlightIds").apply { isAccessible = true }.get(LyricsRepository) as MutableSet<*>).clear()
    }

    @After
    fun stop() = server.stop()

    /** Logs in and opens the lyrics of the post at [index] (the first with a song), from its album card. */
    private fun lyrics(index: Int = 2, title: String = "Midnight Hollow", line: String = "we drift at midnight") = AppDriver().logIn("ghost", "boo-2024").apply {
        waitForText("Lanterns are up")
        // The first node with a scroll-to-index action is the feed list. Scrolling it to the index
        // brings the wanted post's album card into view before its title is tapped.
        nodes().first { SemanticsActions.ScrollToIndex in it.config }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        waitForText(title)
        tap(title)
        waitForText(line)
    }

    /**
     * The play button is found by position: the clickable node whose bounds start less than 80 px
     * from the left and 100 px from the top.
     */
    private fun AppDriver.playButton() = nodes().first { SemanticsActions.OnClick in it.config && it.boundsInRoot.left < 80 && it.boundsInRoot.top < 100 }

    private fun AppDriver.play(seconds: Long) {
        // Idling the main looper for the given seconds advances the player's clock, and step() on
        // the driver follows so the screen can pick up the change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        step()
    }

    @Test
    fun albumCardOpensTheLyricsWithHeaderAndClock() {
        val app = lyrics()
        app.waitForText("@ghost")
        app.waitForText("Help this song map its lyrics")
        // More than 500 pixels in the cover's seed colour show that the cover image has drawn.
        app.waitFor("the cover") { app.pixels(seedColour("hollow-nights.jpg")) > 500 }
        app.waitForText("0:00")
        app.tap(app.playButton())
        app.play(65)
        app.waitForText("1:05")
        val accent = AppColors.forTheme(ThemeSettings.theme.value).accent.toArgb()
        // After 65 s of play, more than 400 accent-coloured pixels inside the slider's bounds show
        // its played part.
        app.waitFor("the seek bar's played part") { app.pixels(accent, app.nodes().first { SemanticsActions.SetProgress in it.config }.boundsInRoot) > 400 }
        app.waitForText("3:32")
        val slider = app.nodes().first { SemanticsActions.SetProgress in it.config }
        // Progress 0.5 on a 3:32 (212 s) song seeks to 106 s, which the clock shows as 1:46.
        slider.config[SemanticsActions.SetProgress].action!!.invoke(0.5f)
        app.waitForText("1:46")
        // The last clickable node near the top is taken as the back control, which returns to the
        // feed.
        app.tap(app.nodes().last { SemanticsActions.OnClick in it.config && it.boundsInRoot.top < 100 })
        app.waitForText("Lanterns are up")
    }

    @Test
    fun anotherSongShowsItsOwnLengthAndStopsAtItsEnd() {
        val app = lyrics(5, "Marsh Lights", "follow the lights")
        app.tap(app.playButton())
        app.waitForText("1:35")
        // Idling 100 s runs past the 95 s song, so playback has to stop by itself.
        app.play(100)
        // 95 s of audio: 2639 frames of 36 ms.
        app.waitFor("the song to stop at its end") { !SongPlayer.playing && SongPlayer.positionMs == 95_004L }
    }

    @Test
    fun tapModeStoresEachTapOnTheServer() {
        val app = lyrics()
        app.tap("Start tapping")
        app.waitForText("0 of 4 mapped by you.")
        app.play(12)
        app.tap("lanterns low")
        app.waitForText("1 of 4 mapped by you.")
        val taps = song.taps.values.single()[2]!!
        assertEquals(12.0, taps.single(), 0.5)
        app.tap("Done")
        app.waitForText("Synced by 1 listener.")
        app.waitForText("Thank you! Your taps are saved.")
    }

    @Test
    fun theSongsLinkIsCopied() {
        val app = lyrics()
        app.tap("Copy song link")
        val clipboard = app.activity.getSystemService(android.content.ClipboardManager::class.java)!!
        // The copied link is built from the poster's handle, the album slug and the song slug.
        app.waitFor("the link") { clipboard.primaryClip?.getItemAt(0)?.text == "https://music.example/@ghost/album/hollow-nights/midnight-hollow" }
    }

    @Test
    fun ownerEditsAndSavesTheLyrics() {
        val app = lyrics()
        app.tap("Edit lyrics")
        app.waitForText("Save and clear timings")
        app.type(0, "first line\nsecond line")
        app.tap("Save and clear timings")
        // Saving stores the typed text on the server exactly, newline included.
        app.waitFor("the lyrics saved") { song.text == "first line\nsecond line" }
    }
}
