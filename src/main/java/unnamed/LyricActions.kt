/*
 * Click handlers and list bodies for the lyric sync screen. They share MutableStates, two
 * InviteLists indexed by line position, and the SongPlayer singleton. EditLyricsAction opens the
 * editor on the joined lines, and EditLyricsList edits the draft. SaveTimingsAction posts the
 * draft, empties both lists and reloads through ChannelActionCoroutine. StartTappingAction and
 * PlayFromStartAction begin a tap session; each tap in SyncLyricsList then runs LyricsTapCoroutine
 * with the player's position and the session. FinishMappingAction hands the reload of shared
 * results to ChannelActionCoroutine.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.UUID

// The lyric sync screen's actions and list bodies. State roles: lyricText is the editor mode (null: not editing,
// "all": whole text), saveFlag the draft text, lineTimings/lineOffsets the user's own time (s) and tap count per line,
// syncCount the tap session id, flagCount whether taps count as the user's own; playCount, tapCount and mapCount hold the
// lines, the shared start time of each line and the owner, which ChannelActionCoroutine#5 and #6 load into them.

private fun Long.color() = Color(toULong())

/** Play, pause or resume the screen's song on the player. */
class TogglePlaybackAction(val context: Context, val songId: String, val song: SongInfo, val artist: String, val slug: String, val kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        // The URL check means a different song that is playing gets replaced by this one rather
        // than paused.
        if (SongPlayer.playing && SongPlayer.url == song.url) SongPlayer.pause() else SongPlayer.play(song.url)
        return Unit
    }
}

/** Hands the tap to a callback (13: close). */
class CallbackAction(val callback: () -> Any?, val kind: Byte) : () -> Any? {
    /**
     * Returns the callback's own result unchanged.
     */
    override fun invoke(): Any? = callback.invoke()
}

/** Clears the editor: 15 (Cancel) drops the mode and the note, 16 (Done editing) the mode and the editing flag. */
class StateResetAction(val mode: MutableState, val other: MutableState, val kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        mode.value = null
        // Kind 15 writes "" and every other kind writes false, so the second state must hold the
        // type its kind expects.
        other.value = if (kind.toInt() == 15) "" else false
        return Unit
    }
}

/** Moves the player to a fraction of the song, when it plays this song. */
class SeekHandler(val kind: Byte, val syncEnabled: Boolean) : ValueCallback() {
    override fun invoke(fraction: Any?): Any {
        // The fraction scales the duration; for example, 0.25 of 200000 ms seeks to 50000 ms. When
        // sync is off, the move is ignored.
        if (syncEnabled) SongPlayer.seekTo(((fraction as Float) * SongPlayer.durationMs).toLong())
        return Unit
    }
}

/** The slider's round thumb in the accent colour, faded while the song is not loaded. */
class SliderThumb(val syncEnabled: Boolean, val theme: ColorScheme, val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(state: Any?, composer: Any?, changed: Any?): Any? = (composer as androidx.compose.runtime.Composer).runComposable {
        // alpha is 1 when sync is on and 0.4 otherwise.
        Box(Modifier.size(14.dp).clip(CircleShape).background(theme.primaryText.color().copy(alpha = if (syncEnabled) 1f else 0.4f)))
    }
}

/** The slider's track in the slider's colours. */
class SliderTrack(val syncEnabled: Boolean, val colors: SliderColors, val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(state: Any?, composer: Any?, changed: Any?): Any? = (composer as androidx.compose.runtime.Composer).runComposable {
        // The track's enabled look follows syncEnabled, like the thumb.
        SliderDefaults.Track(state as SliderState, colors = colors, enabled = syncEnabled)
    }
}

/** Opens the whole-text editor on the current lines. */
class EditLyricsAction(val lines: List<*>, val scope: CoroutineScope, val isMapping: MutableState, val lyricText: MutableState, val isEditing: MutableState,
                       val note: MutableState, val draft: MutableState, val listState: LazyListState, val kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        // Tap mode is left first, so the screen is never in both tap mode and editing at once.
        isMapping.value = false
        // Line texts are joined by newlines; for example, lines "a" and "b" give the draft "a\nb".
        draft.value = lines.joinToString("\n") { (it as LyricLine).text }
        lyricText.value = "all"
        isEditing.value = true
        note.value = ""
        // scrollToItem suspends, so it runs in a launched coroutine while invoke returns right
        // away.
        scope.launch { listState.scrollToItem(0) }
        return Unit
    }
}

/** Saves the draft as the song's lyrics (/api/song/lyrics/save); the server clears every timing, so do the lists; then reloads them (#5). */
class SaveTimingsAction(val draft: MutableState, val lyricText: MutableState, val scope: CoroutineScope, val saveEnabled: MutableState, val note: MutableState,
                        val context: Context, val songId: String, val counts: InviteList, val times: InviteList, val lines: MutableState,
                        val shared: MutableState, val listenerCount: MutableState, val owner: MutableState) : () -> Any? {
    override fun invoke(): Any {
        saveEnabled.value = false
        scope.launch {
            val reply = ApiService.request("/api/song/lyrics/save", buildJsonObject {
                // With no profile, the token is written as JSON null.
                put("token", SessionStore.profile.value?.token); put("tweetid", songId); put("lyrics", draft.value as String)
            })
            if (reply.getBoolean("success")) {
                lyricText.value = null
                // Both lists are emptied before the reload, so no old timing stays attached to a
                // line index of the new text.
                times.clear(); counts.clear()
                // The reload runs in the same coroutine through run(this), so Save is re-enabled
                // only after it finishes.
                ChannelActionCoroutine(songId, context, counts, note, lines, shared, listenerCount, owner, null, 5).run(this)
            } else {
                // Falls back to a fixed text when the server sends an empty message.
                note.value = reply.getString("message").ifEmpty { "Couldn't save the lyrics." }
            }
            saveEnabled.value = true
        }
        return Unit
    }
}

/** Starts tap mode: a new session whose taps count as the user's own; starts the song when it is not playing. */
class StartTappingAction(val lines: List<*>, val times: InviteList, val counts: InviteList, val syncEnabled: Boolean, val context: Context, val songId: String,
                         val song: SongInfo, val artist: String, val slug: String, val scope: CoroutineScope, val owner: MutableState, val session: MutableState,
                         val note: MutableState, val isMapping: MutableState, val isMine: MutableState, val playing: MutableState, val listState: LazyListState) : () -> Any? {
    override fun invoke(): Any {
        // A fresh UUID per start puts the following taps into a new session.
        session.value = UUID.randomUUID().toString()
        isMine.value = true
        isMapping.value = true
        note.value = ""
        // The song starts only when it is not already playing; a song that is playing keeps its
        // position.
        if (!SongPlayer.playing || SongPlayer.url != song.url) SongPlayer.play(song.url)
        return Unit
    }
}

/** Plays the song from 0:00 in a new tap session, back at the first line. */
class PlayFromStartAction(val syncEnabled: Boolean, val context: Context, val songId: String, val song: SongInfo, val artist: String, val slug: String,
                          val scope: CoroutineScope, val lines: List<*>, val session: MutableState, val note: MutableState, val playing: MutableState,
                          val listState: LazyListState) : () -> Any? {
    override fun invoke(): Any {
        session.value = UUID.randomUUID().toString()
        // Unlike StartTappingAction, play is always called, even when this song is already
        // playing.
        SongPlayer.play(song.url)
        SongPlayer.seekTo(0)
        note.value = ""
        scope.launch { listState.scrollToItem(0) }
        return Unit
    }
}

/** Leaves tap mode with a thank-you and reloads the shared times, listener count and owner, which take in the new taps (#6). */
class FinishMappingAction(val scope: CoroutineScope, val artist: String, val context: Context, val songId: String, val isMapping: MutableState,
                          val note: MutableState, val shared: MutableState, val listenerCount: MutableState, val owner: MutableState) : () -> Any? {
    override fun invoke(): Any {
        // The action changes no state itself; isMapping and note go to ChannelActionCoroutine,
        // which runs in the launched coroutine.
        scope.launch { ChannelActionCoroutine(artist, context, songId, isMapping, note, shared, listenerCount, owner, null).run(this) }
        return Unit
    }
}

/** The editor's list: a warning when timings would be lost, then the whole lyrics text in one field. */
class EditLyricsList(val lines: List<*>, val isSynced: Boolean, val theme: ColorScheme, val listenerCount: MutableState, val scope: CoroutineScope,
                     val listState: LazyListState, val lyricText: MutableState, val isMapping: MutableState, val isEditing: MutableState, val note: MutableState,
                     val draft: MutableState, val launcher: ZoomState, val clearOnSave: MutableState, val songId: String, val context: Context,
                     val saveEnabled: MutableState, val counts: InviteList, val times: InviteList, val lineState: MutableState, val shared: MutableState,
                     val owner: MutableState) : ValueCallback() {
    override fun invoke(scope: Any?): Any {
        (scope as LazyListScope).item {
            // The warning appears only when the lyrics are synced, and shows the listener count as
            // stored.
            if (isSynced) Text("Saving clears the timings of ${listenerCount.value} listeners.", color = theme.secondaryText.color(), fontSize = 14.sp,
                modifier = Modifier.padding(bottom = 8.dp))
            // Save is enabled only for a non-blank draft; a draft of spaces disables it.
            OutlinedTextField(draft.value as String, { draft.value = it; saveEnabled.value = it.isNotBlank() }, Modifier.fillMaxWidth(),
                label = { Text("Lyrics, one line each") })
        }
        return Unit
    }
}

/** The sync list: each line lit when current; in tap mode a tap on a timed line stores its start at the player's position (read from the player, not the ticker's copy). */
class SyncLyricsList(val lines: List<*>, val theme: ColorScheme, val times: InviteList, val isSynced: Boolean, val current: Int, val syncEnabled: Boolean,
                     val playing: MutableState, val positionMs: MutableState, val scope: CoroutineScope, val listState: LazyListState, val context: Context,
                     val songId: String, val isMapping: MutableState, val session: MutableState, val counts: InviteList, val note: MutableState,
                     val isMine: MutableState) : ValueCallback() {
    override fun invoke(listScope: Any?): Any {
        (listScope as LazyListScope).itemsIndexed(lines) { i, item ->
            val line = item as LyricLine
            // A gap line gets only a spacer. Its index still counts, so the timings stay aligned
            // with positions in the lines list.
            if (line.gap) { Spacer(Modifier.height(16.dp)); return@itemsIndexed }
            val mapping = isMapping.value as Boolean
            // getOrNull makes a line without a stored time read as untimed, not fail; times are in
            // seconds.
            val mine = times.getOrNull(i) as Double?
            val color = when { i == current -> theme.primaryText; mapping && mine != null -> theme.tertiaryText; else -> theme.secondaryText }
            // Lines marked excluded, or any line while sync is off, never react to taps.
            val tappable = mapping && !line.excluded && syncEnabled
            Row(Modifier.fillMaxWidth().clickable(enabled = tappable) {
                // The position is read at tap time and converted from milliseconds to seconds; for
                // example, 83450 ms becomes 83.45.
                scope.launch(block = LyricsTapCoroutine(i, times, counts, context, songId, SongPlayer.positionMs / 1000.0, lines, session, isMine, null)
                    as suspend CoroutineScope.() -> Unit)
            }.padding(vertical = 6.dp)) {
                Text(line.text, Modifier.weight(1f), color = color.color(), fontSize = if (line.excluded) 14.sp else 18.sp,
                    fontWeight = if (i == current || (mapping && mine != null)) FontWeight.Bold else FontWeight.Normal)
                // The time is shown with one decimal; for example, 12.34 shows as "12.3s".
                if (mapping && mine != null) Text("%.1fs".format(mine), color = theme.secondaryText.color(), fontSize = 13.sp)
            }
        }
        return Unit
    }
}
