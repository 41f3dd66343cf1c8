// The app's shared audio player under the renamed name the files use; here the player is SongPlayer.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object MusicPlayerController {
    @JvmField var player: PlayerHandle? = SongPlayer
    val position = MutableStateFlow(0L)
    val duration = MutableStateFlow(0L)
    val currentTrack = MutableStateFlow<PlayerTrack?>(null)
    /** The ids of the tracks playing. */
    val activeIds = MutableStateFlow(emptySet<String>())
    /** Whether the current play was counted. */
    var playCounted = false
    val playCounts = MutableStateFlow<Map<String, Int>>(emptyMap())
    /** The furthest position reached in the current track, in ms. */
    val progress = MutableStateFlow(0L)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Starts a track: its play is not counted yet. */
    fun start(track: PlayerTrack) {
        if (currentTrack.value?.id != track.id) { playCounted = false; progress.value = 0L }
        currentTrack.value = track
        activeIds.value = activeIds.value + track.id
    }

    /** Tells the server the track was played (/api/song/play). */
    suspend fun reportPlay(session: ProfileData?, track: PlayerTrack) {
        ApiService.request("/api/song/play", buildJsonObject { put("token", session?.token); put("tweetid", track.id) })
    }

    fun updateProgress(positionMs: Long) {
        if (positionMs > progress.value) progress.value = positionMs
    }
}
