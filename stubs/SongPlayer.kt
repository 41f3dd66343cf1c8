// Stand-in for the app's audio player (no media player or sound output here): a real playing clock over the song, no sound; a song's length is read from its audio (MP3 frames), fetched from its URL.
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.launch
import okhttp3.Request
import java.util.concurrent.ConcurrentHashMap

object SongPlayer : PlayerHandle {
    /** The song loaded, null before the first play. */
    var url by mutableStateOf<String?>(null)
        private set
    @set:JvmName("updatePlaying")
    var playing by mutableStateOf(false)
        private set
    /** The loaded song's length in ms; 0 until its audio is read (or when it can't be). */
    var durationMs by mutableLongStateOf(0L)
        private set
    private val lengths = ConcurrentHashMap<String, Long>()
    private var startedAt = 0L
    private var offset = 0L

    private fun bounded(ms: Long) = if (durationMs > 0) ms.coerceIn(0, durationMs) else ms.coerceAtLeast(0)

    val positionMs: Long get() = if (playing) bounded(offset + SystemClock.uptimeMillis() - startedAt) else offset

    /** Plays the song from where it was, or from the start when another song was loaded (its length read as the audio comes). */
    fun play(song: String) {
        if (song != url) {
            url = song; offset = 0; durationMs = lengths[song] ?: 0
            if (durationMs == 0L) MusicPlayerController.scope.launch {
                val length = runCatching { Network.client.newCall(Request.Builder().url(song).build()).execute().use { if (it.isSuccessful) mp3Length(it.body.bytes()) else 0 } }.getOrDefault(0)
                if (length > 0) { lengths[song] = length; if (url == song) durationMs = length }
            }
        }
        startedAt = SystemClock.uptimeMillis()
        playing = true
    }

    /** The length in ms of MPEG audio layer III: each frame's samples over its sample rate, from after an ID3v2 tag to the first bytes that are no frame. */
    private fun mp3Length(bytes: ByteArray): Long {
        fun u(i: Int) = bytes[i].toInt() and 0xff
        var at = if (bytes.size > 10 && u(0) == 'I'.code && u(1) == 'D'.code && u(2) == '3'.code) 10 + (6..9).fold(0) { n, i -> n shl 7 or u(i) } else 0
        var seconds = 0.0
        while (at + 4 <= bytes.size) {
            val header = (u(at) shl 24) or (u(at + 1) shl 16) or (u(at + 2) shl 8) or u(at + 3)
            val version = header ushr 19 and 3 // 3: MPEG-1, 2: MPEG-2, 0: MPEG-2.5
            val bitrate = header ushr 12 and 15; val rate = header ushr 10 and 3
            if (header ushr 21 != 0x7ff || version == 1 || header ushr 17 and 3 != 1 || bitrate == 0 || bitrate == 15 || rate == 3) break
            val kbps = (if (version == 3) MPEG1_KBPS else MPEG2_KBPS)[bitrate - 1]
            val hz = intArrayOf(44100, 48000, 32000)[rate] shr (3 - version).coerceAtMost(2)
            val samples = if (version == 3) 1152 else 576
            at += samples / 8 * kbps * 1000 / hz + (header ushr 9 and 1)
            seconds += samples.toDouble() / hz
        }
        return (seconds * 1000).toLong()
    }

    private val MPEG1_KBPS = intArrayOf(32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320)
    private val MPEG2_KBPS = intArrayOf(8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160)

    fun pause() { offset = positionMs; playing = false }

    fun seekTo(ms: Long) { offset = bounded(ms); startedAt = SystemClock.uptimeMillis() }

    /** Plays the loaded song or pauses. */
    override fun setPlaying(playing: Boolean) { if (playing) url?.let(::play) else pause() }

    /** Whether it plays; a song played to its end stops. */
    override fun w(): Boolean {
        if (playing && durationMs > 0 && positionMs >= durationMs) pause()
        return playing
    }

    override fun s0() = positionMs

    override fun v0() = durationMs

    override fun j(playWhenReady: Boolean) = setPlaying(playWhenReady)

    override fun P0(positionMs: Long) = seekTo(positionMs)
}
