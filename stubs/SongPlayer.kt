// Stand-in for the app's audio player (no media player or sound output here): a real playing clock over the song, no sound; every song lasts DURATION_MS.
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

object SongPlayer : PlayerHandle {
    const val DURATION_MS = 180_000L
    /** The song loaded, null before the first play. */
    var url by mutableStateOf<String?>(null)
        private set
    @set:JvmName("updatePlaying")
    var playing by mutableStateOf(false)
        private set
    private var startedAt = 0L
    private var offset = 0L

    val positionMs: Long get() = if (playing) minOf(offset + SystemClock.uptimeMillis() - startedAt, DURATION_MS) else offset

    /** Plays the song from where it was, or from the start when another song was loaded. */
    fun play(song: String) {
        if (song != url) { url = song; offset = 0 }
        startedAt = SystemClock.uptimeMillis()
        playing = true
    }

    fun pause() { offset = positionMs; playing = false }

    fun seekTo(ms: Long) { offset = ms.coerceIn(0, DURATION_MS); startedAt = SystemClock.uptimeMillis() }

    /** Plays the loaded song or pauses. */
    override fun setPlaying(playing: Boolean) { if (playing) url?.let(::play) else pause() }

    /** Whether it plays; a song played to its end stops. */
    override fun w(): Boolean {
        if (playing && positionMs >= DURATION_MS) pause()
        return playing
    }

    override fun s0() = positionMs

    override fun v0() = DURATION_MS

    override fun j(playWhenReady: Boolean) = setPlaying(playWhenReady)

    override fun P0(positionMs: Long) = seekTo(positionMs)
}
