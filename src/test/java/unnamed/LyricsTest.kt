/*
 * Calls the lyrics repository and the tap coroutine directly against a local backend, with no
 * screen. The first test checks how raw song text becomes lines, which lines are excluded or gaps,
 * and when the cache is used or bypassed. The second checks that every tap reaches the server,
 * while only the listener's own taps move the shown average. After each test the server stops and
 * the session profile is cleared.
 */
package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class LyricsTest {
    private val server = BackendServer().start()
    private val songPost get() = server.posts.first { "song" in it.fields }.id

    @After
    fun stop() { server.stop(); SessionStore.profile.value = null }

    @Test
    fun loadsLinesAndTimesAndCachesThem() = runBlocking {
        val result = LyricsRepository.loadLyrics(songPost, true, "a1")!!
        assertEquals(listOf("[Verse]", "we drift at midnight", "lanterns low", "", "[Chorus]", "hollow, hollow night"), result.lines.map { it.text })
        // Only the bracketed section headers are excluded. The blank line at index 3 is kept but
        // marked as a gap.
        assertEquals(listOf(true, false, false, false, true, false), result.lines.map { it.excluded })
        assertEquals(true, result.lines[3].gap)
        // No timings exist yet, so the list holds one null per line.
        assertEquals(List(6) { null }, result.times)
        assertEquals("ghost", result.owner)
        server.song(songPost)!!.text = "changed"
        assert(LyricsRepository.loadLyrics(songPost, false, "a1") === result)
        assertEquals(listOf("changed"), LyricsRepository.loadLyrics(songPost, true, "a1")!!.lines.map { it.text })
        // An unknown post id gives null rather than an exception.
        assertNull(LyricsRepository.loadLyrics("nope", true, ""))
    }

    @Test
    fun tapStoresTheTimeAndTheListenersAverage() {
        val scores = mutableStateListOf<Any?>(null, null, null, null, null, null)
        val counts = mutableStateListOf<Any?>(0, 0, 0, 0, 0, 0)
        val context = RuntimeEnvironment.getApplication()
        fun tap(t: Double, mine: Boolean) = runBlocking {
            // The coroutine object is cast to a suspend block and launched, and join() waits until
            // it has finished, server call included.
            launch(block = LyricsTapCoroutine(1, scores, counts, context, songPost, t, List(6) { it }, mutableStateOf("s"), mutableStateOf(mine), null)
                as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).join()
        }
        tap(2.0, true); tap(3.0, true)
        assertEquals(2.5, scores[1]); assertEquals(2, counts[1])
        tap(10.0, false)
        assertEquals(2.5, scores[1])
        assertEquals(listOf(2.0, 3.0, 10.0), server.songs[songPost]!!.taps.values.single()[1])
    }
}
