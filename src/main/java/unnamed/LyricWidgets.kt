/*
 * Draws the lyric screen's small controls with Compose. Each drawing entry point takes a Composer
 * and a changed flag, runs its body through composer.runComposable, and reads LocalAppColors, so
 * it must run inside a composition that provides those colours.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The lyric screen's small pieces: clock text, play/pause glyph and footer buttons. */
object LyricWidgets {
    /** m:ss */
    @JvmStatic fun formatTime(ms: Long): String = "%d:%02d".format(ms / 60_000, ms / 1000 % 60)

    /** Two bars while playing, a triangle otherwise, in the text colour. */
    @JvmStatic
    fun playPauseIcon(playing: Boolean, size: Float, composer: androidx.compose.runtime.Composer, changed: Int) = composer.runComposable {
        val tint = LocalAppColors.current.text
        Canvas(Modifier.size(size.dp)) {
            // The canvas is square (size.dp on both sides), so the width w is also the height of
            // every shape.
            val w = this.size.width
            if (playing) {
                // Each bar is a fifth of the width wide and full height; with w = 100 they span
                // 20–40 and 60–80, leaving a gap of 20.
                drawRect(tint, Offset(w * 0.2f, 0f), Size(w * 0.2f, w))
                drawRect(tint, Offset(w * 0.6f, 0f), Size(w * 0.2f, w))
            } else {
                // With w = 100 the triangle's corners are (20,0), (100,50) and (20,100), so it
                // points right.
                drawPath(Path().apply { moveTo(w * 0.2f, 0f); lineTo(w, w / 2); lineTo(w * 0.2f, w); close() }, tint)
            }
        }
    }

    /** A rounded button; a primary one is filled with the accent; a disabled one is faded and takes no taps. mask bit 2: disabled left at false. */
    @JvmStatic
    fun actionButton(label: String, primary: Boolean, disabled: Boolean, onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
        composer.runComposable {
            val colors = LocalAppColors.current
            // The infix and binds tighter than ==, so this tests (mask and 4) == 0; with mask = 4
            // the passed value is ignored and off is false, while with mask = 0 off equals
            // disabled.
            val off = mask and 4 == 0 && disabled
            Box(Modifier.alpha(if (off) 0.4f else 1f).clip(RoundedCornerShape(18.dp)).background(if (primary) colors.accent else colors.border)
                .clickable(enabled = !off) { onClick.invoke() }.padding(horizontal = 14.dp, vertical = 8.dp)) {
                Text(label, color = if (primary) Color.White else colors.text, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
        }
}
