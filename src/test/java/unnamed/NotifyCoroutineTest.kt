/*
 * Runs the playback ticker directly against a local backend to check play counting and the preview
 * cut-off. Each tick launches the ticker, lets it run for 100 ms and then cancels it. The player
 * and controller state persist between ticks, which lets one test repeat ticks.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class NotifyCoroutineTest {
    private val server = BackendServer().start()

    @After
    fun stop() = server.stop()

    /** Runs the ticker (#1) for one tick, as the lyrics screen does while its song plays. */
    private fun tick() = runBlocking {
        val ticker = launch { NotifyCoroutine(1).run(this) }
        delay(100)
        ticker.cancel()
    }

    /** #1: a play past 10 s is counted once (and reported); a preview stops at 15 s for anyone but its owner. */
    @Test
    fun tickerCountsPlayOnceAndStopsPreview() {
        SessionStore.profile.value = ProfileData("t", "listener", "ghost", "Ghost", "")
        val postId = server.posts.first().id
        // Shared play counts are emptied first so counts from other tests cannot mix in.
        MusicPlayerController.playCounts.value = emptyMap()
        SongPlayer.play("https://music.example/a.mp3")
        SongPlayer.seekTo(10_500)
        MusicPlayerController.start(PlayerTrack(postId, "poster", TrackInfo(false)))
        tick()
        // A second tick at the same position must not count the play again.
        tick()
        assertEquals(mapOf(postId to 1), MusicPlayerController.playCounts.value)
        assertEquals(10_500L, MusicPlayerController.position.value)
        // The play report reaches the server asynchronously, so it is polled rather than checked
        // once.
        waitUntil("the play report") { server.plays[postId] == 1 }
        MusicPlayerController.start(PlayerTrack("p2", "poster", TrackInfo(true)))
        SongPlayer.seekTo(15_000)
        // Nothing cancels this run: the ticker has to end by itself after stopping a preview that
        // has reached 15 s.
        runBlocking { NotifyCoroutine(1).run(this) }
        assertFalse(SongPlayer.playing)
        // Stopping resets both the player position and the controller's position to 0, and removes
        // the post from the active ids.
        assertEquals(listOf(0L, 0L), listOf(SongPlayer.positionMs, MusicPlayerController.position.value))
        assertFalse("p2" in MusicPlayerController.activeIds.value)
    }
}
