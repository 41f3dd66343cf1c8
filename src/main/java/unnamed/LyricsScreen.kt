package unnamed

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext

/** The "lyrics" route: which post's song it shows. */
object LyricsRoute {
    var postId by mutableStateOf("")

    fun open(nav: Navigator, postId: String) {
        this.postId = postId
        nav.open("lyrics")
    }
}

/** The lyric sync screen of the route's post: loads the lyrics, runs the player clock and hands its state to LyricSyncScreen. */
@Composable
fun LyricsScreen() {
    val nav = LocalNavigation.current
    val context = LocalContext.current
    val tweetId = LyricsRoute.postId
    val post = remember(tweetId) { Timeline.timeline.value.firstOrNull { it.id == tweetId } }
    val info = remember(post) { SongInfo(post?.song?.title.orEmpty(), post?.song?.url.orEmpty(), post?.song?.cover.orEmpty(), false) }
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val lines = remember { mutableStateOf<List<LyricLine>?>(null) }
    val shared = remember { mutableStateOf<List<Double?>>(emptyList()) }
    val owner = remember { mutableStateOf("") }
    fun <T> state(value: T) = mutableStateOf<Any?>(value)
    val playbackEnabled = remember { state(false) }; val positionMs = remember { state(0L) }; val durationMs = remember { state(0L) }
    val lyricText = remember { state(null) }; val listenerCount = remember { state(0) }; val isMapping = remember { state(false) }
    val isEditing = remember { state(false) }; val lyricNote = remember { state("") }; val draft = remember { state("") }
    val clearOnSave = remember { state(false) }; val saveEnabled = remember { state(true) }; val playCount = remember { state(0) }
    val tapCount = remember { state(0) }; val reload = remember { state(0) }; val session = remember { state(null) }; val isMine = remember { state(false) }
    val counts = remember { mutableStateListOf<Any?>() }; val times = remember { mutableStateListOf<Any?>() }
    val launcher = remember { ZoomState() }
    val onClose = remember(nav) { ActionBlock { nav.back() } }

    LaunchedEffect(tweetId, reload.value) {
        val result = LyricsRepository.loadLyrics(tweetId, reload.value != 0, MediaUtils.getAnonymousUserId(context))
        if (result == null) {
            if (lines.value == null) { lines.value = emptyList(); lyricNote.value = "Couldn't load the lyrics." }
            return@LaunchedEffect
        }
        lines.value = result.lines; shared.value = result.times; owner.value = result.owner; listenerCount.value = result.mappers
        times.clear(); times.addAll(result.mine); counts.clear(); counts.addAll(result.mineCount)
    }

    // The player clock: while this song plays, NotifyCoroutine's ticker publishes the player's position (stopping a preview, counting the play).
    val onSong = info.url.isNotEmpty() && SongPlayer.url == info.url
    val playing = onSong && SongPlayer.playing
    val position = MusicPlayerController.position.collectAsState().value
    SideEffect { playbackEnabled.value = playing; durationMs.value = if (onSong) SongPlayer.durationMs else 0L; positionMs.value = position }
    LaunchedEffect(playing, onSong) {
        MusicPlayerController.position.value = SongPlayer.positionMs
        if (playing) {
            MusicPlayerController.start(PlayerTrack(tweetId, post?.userId.orEmpty(), TrackInfo(post?.song?.albumIsPaid == true)))
            NotifyCoroutine(1).run(this)
        }
    }
    // The current line: the one whose shared start time is the latest not after the position.
    val current = if (!onSong) -1 else shared.value.withIndex().filter { (_, t) -> t != null && t * 1000 <= position }.maxByOrNull { it.value!! }?.index ?: -1

    LyricSyncScreen(PaletteLocal.colorScheme.current, lines.value, listState, shared.value.any { it != null }, scope, launcher, tweetId, context, current,
        onSong, playbackEnabled, positionMs, info, post?.displayName.orEmpty(), post?.handle.orEmpty(), onClose, durationMs, lyricText, listenerCount,
        isMapping, isEditing, lyricNote, draft, clearOnSave, saveEnabled, counts, times, playCount, tapCount, reload, session, isMine,
        owner.value.isNotEmpty() && owner.value == SessionStore.profile.value?.username
    ).invoke(UiComposer.of(currentComposer), 0)
}
