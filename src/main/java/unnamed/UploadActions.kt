/*
 * Supplies the post composer's callbacks as small function objects that share the form's states:
 * the picked images, song, title, caption, posting flag and focus. Pickers feed SongAction
 * (images) and ScopeAction (song or cover), which add entries at once and fill in their urls from
 * uploads running in coroutines. ImageAction draws the images and removes tapped ones; PostAction
 * sends the form and CancelAction empties it. Where a class has several cases, its kind byte picks
 * one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.activity.compose.ManagedActivityResultLauncher
import coil3.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The composer's callbacks (UploadScreenKt): each merged class does the case its kind names.

/** 13: focus changed (focused flag); 14: text typed; 15: the song renamed. */
class StateAction(private val state: MutableState<Any?>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        // Kind 13 stores whether the field is focused. Kind 15 replaces only the song's title, so
        // the state must hold a SongInfo. Any other kind, such as 14, stores the value as given.
        state.value = when (kind.toInt()) {
            13 -> (value as FocusState).isFocused
            15 -> (state.value as SongInfo).copy(title = value as String)
            else -> value
        }
        return Unit
    }
}

/** 21: drops the song; 22: dismisses the error line. */
class ClearAction(private val state: MutableState<Any?>, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        // Kind 21 clears the song to null; any other kind empties the error text.
        state.value = if (kind.toInt() == 21) null else ""
        return Unit
    }
}

/** Opens a picker: 2 images, 3 a song, 4 the song's cover. */
class ZoomAction(private val launcher: ManagedActivityResultLauncher<Any?, *>, private val kind: Byte) : () -> Any? {
    /**
     * Only kind 3 asks for audio; kinds 2 and 4 both filter to images.
     */
    override fun invoke(): Any = launcher.launch(if (kind.toInt() == 3) "audio/*" else "image/*")
}

/** Empties the form and drops the focus. */
class CancelAction(private val images: SnapshotStateList<ImageInfo>, private val focusManager: FocusManager, private val title: MutableState<String>,
                   private val song: MutableState<SongInfo?>, private val caption: MutableState<String>, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        // Only the form's content and focus are reset; posting is not among these states, so a
        // post already sending goes on.
        images.clear()
        title.value = ""
        song.value = null
        caption.value = ""
        focusManager.clearFocus()
        return Unit
    }
}

/** Posts the form when it has content and nothing is uploading or posting. */
class PostAction(private val uploading: Boolean, private val hasContent: Boolean, private val images: SnapshotStateList<ImageInfo>,
                 private val scope: CoroutineScope, private val posting: MutableState<Boolean>, private val caption: MutableState<String>,
                 private val song: MutableState<Attachment?>, private val focusManager: FocusManager, private val context: Context,
                 private val token: String, private val title: MutableState<String>) : () -> Any? {
    override fun invoke(): Any {
        // uploading and hasContent are fixed when the action is built, so it must be rebuilt when
        // they change; posting is read live. Setting posting to true before launching makes a
        // second tap return here.
        if (uploading || !hasContent || posting.value) return Unit
        posting.value = true
        // The caption clears at tap time, before the post's coroutine starts.
        caption.value = ""
        // ArrayList(images) is a copy of the list taken at tap time.
        scope.launch { TweetPoster(@Suppress("UNCHECKED_CAST") (images as InviteList), focusManager, context, token, song.value, title, ArrayList(images), posting, song, caption).postTweet() }
        return Unit
    }
}

/**
 * Counts up for the whole process and gives each new image an id its upload can find it by; the
 * first id is 1.
 */
private var nextPhotoId = 0L

/** 3: images picked; each one (up to 4 in all) is shown at once and uploads on its own. */
class SongAction(private val images: SnapshotStateList<ImageInfo>, private val scope: CoroutineScope, private val caption: MutableState<String>,
                 private val token: String, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        // Fills only the free slots. With 1 image already and 5 picked, take(3) keeps the first
        // three; with 4 already, none are added.
        for (uri in (value as List<*>).take(4 - images.size)) {
            val id = ++nextPhotoId
            // The new entry has an empty url, which ImageAction shows as "…" until the upload
            // fills the url in.
            images.add(ImageInfo(0, 0, 16, id, ""))
            scope.launch { PhotoUploadCoroutine(uri as Uri, images, id, token, caption).upload() }
        }
        return Unit
    }
}

/** A song picked (uploads it; its name from the file) or, with the token second, its cover picked (uploads the image); made
 * with a server, the delete-server dialog's title. */
class ScopeAction private constructor(private val scope: CoroutineScope?, private val token: String, private val song: MutableState<SongInfo?>?,
                                      private val caption: MutableState<String>?, private val cover: Boolean, private val server: SrvState? = null) :
    (Any?) -> Any?, (Any?, Any?) -> Any? {
    /**
     * The two public constructors take the same types in different orders: caption before song
     * makes a song picker, and token first makes a cover picker.
     */
    constructor(scope: CoroutineScope, caption: MutableState<String>, song: MutableState<SongInfo?>, token: String) : this(scope, token, song, caption, false)
    constructor(scope: CoroutineScope, token: String, song: MutableState<SongInfo?>, caption: MutableState<String>) : this(scope, token, song, caption, true)
    /**
     * Objects made this way only serve the two-argument invoke, the dialog title; the picker
     * fields stay null.
     */
    constructor(server: SrvState, kind: Byte) : this(null, "", null, null, false, server)

    override fun invoke(composer: Any?, changed: Any?): Any {
        (composer as Composer).runComposable { Text("Delete ${server!!.name}?") }
        return Unit
    }

    override fun invoke(value: Any?): Any {
        val scope = scope!!; val song = song!!; val caption = caption!!
        // Anything that is not a Uri returns without change.
        val uri = value as? Uri ?: return Unit
        // A song shows at once, named by the file minus its last extension ("mix.final.mp3"
        // becomes "mix.final"), and marked as uploading.
        if (!cover) song.value = SongInfo(UploadScreenKt.getFileName(uri).substringBeforeLast('.'), "", "", true)
        scope.launch {
            val file = UploadRequest(uri, null, 1).invoke(this)
            // The path depends on cover. url stays empty if either step gives null or the reply
            // lacks the key.
            val reply = file?.let { UploadRequestJson(token, it.third, it.first, it.second, if (cover) "/tl/upload/image" else "/tl/upload/song", null).invoke(this) }
            val url = reply?.getString(if (cover) "image" else "song").orEmpty()
            // If the song was dropped while uploading, the job ends here and its result is
            // discarded.
            val current = song.value ?: return@launch
            if (url.isEmpty()) caption.value = if (cover) "The cover didn't upload. Try again." else "The song didn't upload. Try again."
            // A failed song upload drops the song; a failed cover upload keeps the song with an
            // empty cover url. Success stores the url and, for a song, clears uploading.
            song.value = if (cover) current.copy(coverUrl = url) else if (url.isEmpty()) null else current.copy(url = url, uploading = false)
        }
        return Unit
    }
}

/** 11: the picked images as thumbnails; tapping one removes it. */
class ImageAction(private val images: SnapshotStateList<ImageInfo>, private val colors: ColorScheme, private val kind: Byte) : (Any?) -> Any? {
    /**
     * Adds one 72dp tile per image. getOrNull skips an index the list no longer has after a
     * removal, and tapping a tile removes that image by equality.
     */
    override fun invoke(value: Any?): Any {
        (value as LazyListScope).items(images.size) { i ->
            val image = images.getOrNull(i) ?: return@items
            Box(Modifier.size(72.dp).clip(RoundedCornerShape(10.dp)).background(Color(colors.accent.toULong())).clickable { images.remove(image) }, Alignment.Center) {
                // An empty url means the upload has not yet filled in the image.
                if (image.url.isEmpty()) Text("…", color = Color(colors.textMuted.toULong()), fontSize = 18.sp)
                else AsyncImage(image.url, null, Modifier.size(72.dp), contentScale = ContentScale.Crop)
            }
        }
        return Unit
    }
}

/** 2: the song name field's decoration: the field itself. */
class UploadProgress(private val song: SongInfo, private val colors: ColorScheme, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Draws the supplied inner field as it is, with a zero changed mask.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(field: Any?, composer: Any?, changed: Any?): Any {
        (field as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}

/** 29: the text state of the form, saved with the screen. */
class TextStyle2(private val kind: Byte) : () -> Any? {
    /**
     * Each call makes a new empty text state, so every use gets its own.
     */
    override fun invoke(): Any = mutableStateOf("")
}

/** Restarts UploadScreen (11: before the form, without a session; 12: after it). */
open class SlotKey(private val changed: Int, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * Runs UploadScreen again with the force bit set in the captured mask.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any {
        UploadScreenKt.UploadScreen(androidx.compose.runtime.updateChangedFlags(changed or 1), composer as ComposerImpl)
        return Unit
    }
}
