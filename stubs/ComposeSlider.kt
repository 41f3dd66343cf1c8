// material3's Slider and SliderDefaults.colors, and Compose's rememberComposableLambda, under the renamed names the
// decompiled files use, handing on to the real ones. Colours are packed colour longs.
package unnamed

import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object SliderStyle {
    @JvmField val instance = SliderStyle

    /** SliderDefaults.colors(thumb, activeTrack, inactiveTrack, disabledThumb, disabledInactiveTrack); the rest stay default. */
    @JvmStatic
    fun colors(thumb: Long, activeTrack: Long, inactiveTrack: Long, disabledThumb: Long, disabledInactiveTrack: Long,
               composer: androidx.compose.runtime.Composer, mask: Int): SliderColors = composer.runComposable {
        // The mask is ignored, so all five colours are always set, even ones the caller left at
        // their defaults; SliderDefaults.colors would use its theme colour for any colour it is
        // not given.
        SliderDefaults.colors(thumbColor = Color(thumb.toULong()), activeTrackColor = Color(activeTrack.toULong()),
            inactiveTrackColor = Color(inactiveTrack.toULong()), disabledThumbColor = Color(disabledThumb.toULong()),
            disabledInactiveTrackColor = Color(disabledInactiveTrack.toULong()))
    }
}

object SliderView {
    /** Slider(value, onValueChange, modifier, enabled, colors, thumb, track) over 0..1. */
    @JvmStatic
    fun slider(value: Float, onValueChange: ValueCallback, modifier: Modifier, enabled: Boolean, colors: SliderColors, interactionSource: Any?,
               thumb: Any, track: Any, valueRange: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, mask: Int) =
        composer.runComposable {
            // interactionSource and valueRange are not passed on, so the range is always 0..1,
            // whereas material3 Slider uses a valueRange it is given.
            Slider(value, { onValueChange.invoke(it) }, modifier, enabled, colors = colors,
                thumb = { (thumb as ComposableLambda).invoke(it, currentComposer, 0) },
                track = { (track as ComposableLambda).invoke(it, currentComposer, 0) })
        }
}

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic
    fun lambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer) = RememberDefaults.composableLambda(key, block, composer)

    @JvmField val saveServerLabel = buttonLabel("Save changes")
    @JvmField val deleteServerLabel = buttonLabel("Delete server")
    @JvmField val saveModerationLabel = buttonLabel("Save")
    @JvmField val saveManifestoLabel = buttonLabel("Save")
    @JvmField val blockedWordsHint = label("One word or phrase per line")
    @JvmField val roomNameHint = label("Manifesto")
    @JvmField val manifestoHint = label("What is this server about?")
    @JvmField val tagsHint = label("gaming, art, music")
    @JvmField val deleteRoleText = label("Everyone with this role loses it.")
    @JvmField val memberConfirmTitle = label("Are you sure?")

    @JvmStatic fun label(text: String) = androidx.compose.runtime.internal.composableLambdaInstance(text.hashCode(), false, Label(text, 2))
    /** A button's content: the text in the button's RowScope. */
    @JvmStatic fun buttonLabel(text: String) = androidx.compose.runtime.internal.composableLambdaInstance(text.hashCode(), false, Label(text, 3))
}

/** A fixed text as a composable lambda, with a receiver scope (button rows: arity 3) or without (text field slots, dialogs: 2). */
class Label(private val text: String, override val arity: Int) : (androidx.compose.runtime.Composer, Int) -> Unit, (Any?, androidx.compose.runtime.Composer, Int) -> Unit,
    kotlin.jvm.internal.FunctionBase<Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) = composer.runComposable { androidx.compose.material3.Text(text) }
    override fun invoke(scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int) = invoke(composer, changed)
}
