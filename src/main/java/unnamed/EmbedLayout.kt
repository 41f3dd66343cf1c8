/*
 * Layout and loading for message embeds. A measure policy places a caption beside or below a text,
 * using how far the text's last line reaches. A job fetches a video link's preview once and stores
 * it both in a map keyed by video id and in the caller's state.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

/** A message text with its caption: the caption sits at the end of the text's last line when it fits there, else under it. */
class CaptionedTextMeasurePolicy(val layouts: Array<TextLayoutResult?>, kind: Byte) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The minimums drop to 0 so both children measure at their natural size, and the policy
        // then picks the final size itself.
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val text = measurables[0].measure(loose)
        val caption = measurables[1].measure(loose)
        // Without a text layout, the text's full width stands in for the last line's right edge.
        // The caption then stays inline only if the full width plus the caption fits.
        val lastRight = layouts[0]?.let { it.getLineRight(it.lineCount - 1).toInt() } ?: text.width
        // Example: with a max width of 300, a last line ending at 200 and a 60-wide caption, 260 ≤
        // 300, so the caption stays on that line. With a 120-wide caption it moves under the text.
        val inline = lastRight + caption.width <= constraints.maxWidth
        // Example: an inline caption ending at 260 beside a 250-wide text gives a width of 260;
        // below the text, the width is the wider of text and caption.
        val width = maxOf(text.width, if (inline) lastRight + caption.width else caption.width)
        val height = if (inline) text.height else text.height + caption.height
        return layout(width, height) {
            text.place(0, 0)
            // The caption is right-aligned to the chosen width. When inline, its bottom sits on
            // the text's bottom.
            caption.place(width - caption.width, if (inline) text.height - caption.height else text.height)
        }
    }
}

/** Kind 14: loads a video link's preview (its title and channel) from the app's server (AppSuspendLambda#3) into [info], keeping it for later cards. */
class VideoPreviewLoader(state: androidx.compose.runtime.State<Any?>, val link: YouTubeLink, unused: Any?, kind: Byte) : o41 {
    val info = state as MutableState

    override suspend fun run(scope: CoroutineScope) {
        // Returns at once when info already holds a value, so each state fetches its preview at
        // most once.
        if (info.value != null) return
        // The request runs on the IO dispatcher. A null result returns early and leaves both the
        // map and info untouched.
        val preview = withContext(Dispatchers.IO) { AppSuspendLambda(link, null, 3).start(this) } as JsonObjectValue? ?: return
        val details = ol1(preview.real as JsonObject)
        LinkEmbedsKt.loadedVideoStates[link.videoId] = details
        info.value = details
    }
}
