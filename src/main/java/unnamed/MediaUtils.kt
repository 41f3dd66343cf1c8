/*
 * Collects Compose and Android helpers used across screens: colour conversions between ARGB values
 * and packed longs, a tap modifier, the album card, the install's anonymous listener id and a
 * low-level press-and-tap gesture. Most are @JvmStatic entry points that take an explicit Composer
 * or Continuation and hand the work to Compose or coroutine machinery.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

object MediaUtils {
    /** An ARGB int colour as a packed colour long. */
    @JvmStatic fun toColor(argb: Long): Long = packed(Color(argb))
    /**
     * Same conversion as toColor; the name does not change the result.
     */
    @JvmStatic fun toHighBits(argb: Long): Long = toColor(argb)
    @JvmStatic fun toColorLong(argb: Int): Long = packed(Color(argb))

    /** Hands taps on the modifier's element to the block, so they stop there. */
    @JvmStatic fun applyClickHandler(m: Modifier, block: (Any?) -> Any?): Modifier = m.pointerInput(block) { detectTapGestures { block.invoke(it) } }

    /** The song or album card of a post: cover, title and the poster's name. */
    @JvmStatic
    fun drawAlbumCard(name: String, song: PostSong, cover: String, handle: String, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.runComposable { AlbumCard(name, song, cover, handle) }

    /** This install's anonymous listener id: made once and kept in the app's preferences. */
    @JvmStatic
    fun getAnonymousUserId(context: android.content.Context): String {
        val prefs = context.getSharedPreferences("anon", android.content.Context.MODE_PRIVATE)
        // The first call generates a random UUID and stores it with apply(), which writes
        // asynchronously; later calls return the stored value.
        return prefs.getString("id", null) ?: java.util.UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
    }

    /** One tap-and-press gesture: the press block runs in [press] from the down; the up releases it and taps, a cancel stops it. */
    @JvmStatic
    fun awaitAndHandle(scope: AwaitPointerEventScope?, launcher: kotlinx.coroutines.CoroutineScope?, press: ThrottledDensity?, onPress: ((Any?, Any?, Any?) -> Any?)?,
        onTap: ((Any?) -> Any?)?, cont: Continuation): Any? {
        // The whole gesture is one suspending block on the pointer scope, started directly on the
        // caller's continuation, so the call either suspends or finishes at once; the press side
        // work runs concurrently in launcher.
        val body: suspend AwaitPointerEventScope.() -> Unit = {
            launcher!!.launch { press!!.awaitAndReset() }
            val down = awaitFirstDown().also { it.consume() }
            if (onPress != null) launcher.launch { suspendCoroutineUninterceptedOrReturn<Any?> { onPress.invoke(press, down.position, it) } }
            val up = waitForUpOrCancellation()
            if (up == null) launcher.launch { press!!.markStopped() } else {
                // Consuming the up keeps parent pointer handlers from treating it as their own
                // tap.
                up.consume()
                // The press update is launched separately, so onTap runs right away without
                // waiting for it.
                launcher.launch { press!!.markDone() }
                onTap?.invoke(up.position)
            }
        }
        // Returns COROUTINE_SUSPENDED when the block suspends, otherwise its result; scope,
        // launcher and press must be non-null or the !! operators throw.
        return body.startCoroutineUninterceptedOrReturn(scope!!, cont)
    }

    /** A packed colour long as an ARGB int. */
    @JvmStatic fun toArgb(packed: Long) = Color(packed.toULong()).toArgb()
}

@Composable
private fun AlbumCard(name: String, song: PostSong, cover: String, handle: String) {
    val colors = LocalAppColors.current
    // The tap below matches posts by reference (===) to song, so only the PostSong object held by
    // a timeline post opens its lyrics, and a tap that matches none does nothing.
    val nav = LocalNavigation.current
    // A tap opens the song's lyrics (the lyric sync screen of the post that holds it).
    Row(Modifier.fillMaxWidth().padding(top = 8.dp).clip(RoundedCornerShape(12.dp)).background(colors.surface)
        .clickable { Timeline.timeline.value.firstOrNull { it.song === song }?.let { LyricsRoute.open(nav, it.id) } }.padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        // The border colour shows behind the cover while it loads or when it fails; Crop fills the
        // whole 56 dp square.
        AsyncImage(cover, null, Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)).background(colors.border), contentScale = ContentScale.Crop)
        Column {
            Text(song.title, color = colors.text, fontSize = 15.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text("$name · @$handle", color = colors.textSecondary, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
