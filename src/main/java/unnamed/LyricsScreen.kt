/*
 * Shows the lyric sync screen for the post chosen through LyricsRoute: open stores the post id
 * before pushing the route, and LyricsScreen finds that post in the timeline. The screen creates
 * many state holders, starts a load keyed on the post id, copies the player's clock into the
 * holders after each composition, and passes them all to LyricSyncScreen, which reads and writes
 * them. The current line index is recomputed from the shared times whenever the position changes.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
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
    /**
     * Backed by Compose state, so a screen reading it recomposes when another post is opened.
     */
    var postId by mutableStateOf("")

    fun open(nav: Navigator, postId: String) {
        // The id is set before the route is pushed, so the screen sees it on its first
        // composition.
        this.postId = postId
        nav.open("lyrics")
    }
}

/**
 * The lyric sync screen of the route's post: loads the lyrics (ChannelActionCoroutine#5), runs the player clock and hands its state to
 * LyricSyncScreen; the lines, the shared times and the owner go in the slots its save and finish actions reload them into.
 */
@Composable
fun LyricsScreen() {
    val nav = LocalNavigation.current
    val context = LocalContext.current
    val tweetId = LyricsRoute.postId
    // Looked up once per id; null when the post is not in the timeline, and then every song field
    // below falls back to empty.
    val post = remember(tweetId) { Timeline.timeline.value.firstOrNull { it.id == tweetId } }
    val info = remember(post) { SongInfo(post?.song?.title.orEmpty(), post?.song?.url.orEmpty(), post?.song?.cover.orEmpty(), false) }
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Every holder is a MutableState<Any?>, so reads below cast the value back to its list, string
    // or number type.
    fun <T> state(value: T) = mutableStateOf<Any?>(value)
    val lines = remember { state(null) }; val shared = remember { state(emptyList<Double?>()) }; val owner = remember { state("") }
    val playbackEnabled = remember { state(false) }; val positionMs = remember { state(0L) }; val durationMs = remember { state(0L) }
    val lyricText = remember { state(null) }; val listenerCount = remember { state(0) }; val isMapping = remember { state(false) }
    val isEditing = remember { state(false) }; val lyricNote = remember { state("") }; val draft = remember { state("") }
    val clearOnSave = remember { state(false) }; val saveEnabled = remember { state(true) }
    val session = remember { state(null) }; val isMine = remember { state(false) }
    val counts = remember { mutableStateListOf<Any?>() }; val times = remember { mutableStateListOf<Any?>() }
    val launcher = remember { ZoomState() }
    val onClose = remember<() -> Any?>(nav) { { nav.back() } }

    LaunchedEffect(tweetId) { ChannelActionCoroutine(tweetId, context, counts, lyricNote, lines, shared, listenerCount, owner, null, 5).run(this) }
    // The user's own time per line, from the load that #5 made (the repository keeps it), once the lines are in.
    LaunchedEffect(lines.value) {
        // Runs only once lines is non-empty; a null reply leaves times untouched, otherwise its
        // contents are replaced, not appended.
        if ((lines.value as List<*>?).orEmpty().isNotEmpty()) LyricsRepository.loadLyrics(tweetId, false, "")?.let { times.clear(); times.addAll(it.mine) }
    }

    // The player clock: while this song plays, NotifyCoroutine's ticker publishes the player's position (stopping a preview, counting the play).
    val onSong = info.url.isNotEmpty() && SongPlayer.url == info.url
    val playing = onSong && SongPlayer.playing
    val position = MusicPlayerController.position.collectAsState().value
    // Runs after every successful composition, copying the latest values into the holders
    // LyricSyncScreen reads; while another song is loaded the duration reads 0.
    SideEffect { playbackEnabled.value = playing; durationMs.value = if (onSong) SongPlayer.durationMs else 0L; positionMs.value = position }
    LaunchedEffect(playing, onSong) {
        // Seeds the published position from the player before any ticker starts, so the first
        // frame after a restart shows the player's real position; this also runs when playback
        // stops.
        MusicPlayerController.position.value = SongPlayer.positionMs
        if (playing) {
            MusicPlayerController.start(PlayerTrack(tweetId, post?.userId.orEmpty(), TrackInfo(post?.song?.albumIsPaid == true)))
            NotifyCoroutine(1).run(this)
        }
    }
    // The current line: the one whose shared start time is the latest not after the position.
    val current = if (!onSong) -1 else (shared.value as List<Double?>).withIndex().filter { (_, t) -> t != null && t * 1000 <= position }.maxByOrNull { it.value!! }?.index ?: -1

    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f)) {
            // The fourth argument is whether any line has a shared time; the last is true only
            // when the lines have an owner and it equals the signed-in user's username.
            LyricSyncScreen(PaletteLocal.colorScheme.current, lines.value as List<*>?, listState, (shared.value as List<*>).any { it != null }, scope, launcher, tweetId, context, current,
                onSong, playbackEnabled, positionMs, info, post?.displayName.orEmpty(), post?.handle.orEmpty(), onClose, durationMs, lyricText, listenerCount,
                isMapping, isEditing, lyricNote, draft, clearOnSave, saveEnabled, counts, times, lines, shared, owner, session, isMine,
                owner.value != "" && owner.value == SessionStore.profile.value?.username
            ).invoke(UiComposer.of(currentComposer), 0)
        }
        // The song's link to the clipboard (MultiActionLambda#9): its album's page, else the song's under its author.
        val song = post?.song
        if (song != null) Text("Copy song link", Modifier.clickable {
            MultiActionLambda(context, song.slug, AlbumInfo(song.albumUsername, song.slug, song.albumSlug), post.handle, 9.toByte()).invoke()
        }.padding(16.dp, 8.dp), LocalAppColors.current.accent, fontSize = 15.sp)
    }
}
