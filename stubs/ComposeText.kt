// Compose text (material3 Text, text units, font weights, annotated strings with links) under the renamed names
// the decompiled files use, handing on to the real ones. Colours are packed Compose colour longs, sizes packed
// TextUnit longs; the trailing int is the Kotlin default-argument mask of the real Text.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A font weight under its renamed type. */
open class TextWeight(val real: FontWeight) {
    companion object {
        @JvmField val emphasized = TextWeight(FontWeight.Bold)
        @JvmField val regular = TextWeight(FontWeight.Normal)
        @JvmField val medium = TextWeight(FontWeight.Medium)
    }
}

object TextUnits {
    @JvmStatic fun sp(value: Int): Long = value.sp.packedValue
    @JvmStatic fun sp(value: Double): Long = value.sp.packedValue
}

private fun Long.color() = Color(toULong())
private fun Long.unit() = TextUnit(this)
private fun Int.given(bit: Int) = this and (1 shl bit) == 0
private fun overflow(value: Int) = when (value) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip }

object TextKt {
    /**
     * material3 Text(String, ...); the mask's bits follow the real Text's 18 parameters, which up to minLines (bit 15)
     * sit where the AnnotatedString Text's do, so it hands on to that one.
     */
    @JvmStatic
    fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: TextWeight?, fontFamily: Any?,
             letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
             minLines: Int, onTextLayout: Any?, style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, mask: Int) =
        Text(AnnotatedString(text), modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
            null, onTextLayout, style, composer, changed, changed1, mask)

    /** material3 Text(AnnotatedString, ...); the mask's bits follow the real Text's 19 parameters. */
    @JvmStatic
    fun Text(text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: TextWeight?, letterSpacing: Long,
             lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
             style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, mask: Int) {
        composer.runComposable {
            // fontFamily, textDecoration, inlineContent and style never reach the real Text, so
            // the text always takes LocalTextStyle and the default family and decoration;
            // material3 Text would apply them.
            Text(text, if (mask.given(1)) modifier ?: Modifier else Modifier,
                color = if (mask.given(2)) color.color() else Color.Unspecified,
                fontSize = if (mask.given(4)) fontSize.unit() else TextUnit.Unspecified,
                fontWeight = if (mask.given(6)) fontWeight?.real else null,
                letterSpacing = if (mask.given(8)) letterSpacing.unit() else TextUnit.Unspecified,
                lineHeight = if (mask.given(11)) lineHeight.unit() else TextUnit.Unspecified,
                overflow = if (mask.given(12)) overflow(overflow) else TextOverflow.Clip,
                softWrap = if (mask.given(13)) softWrap else true,
                maxLines = if (mask.given(14)) maxLines else Int.MAX_VALUE,
                minLines = if (mask.given(15)) minLines else 1,
                onTextLayout = { (onTextLayout as? (Any?) -> Any?)?.invoke(it) })
        }
    }

    /** Text(String) under the lower-case name ActionContent calls; its font weight is a [TextWeight]. */
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
             textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
             style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, mask: Int) =
        Text(text, modifier, color, fontSize, fontWeight as TextWeight?, fontFamily, letterSpacing,
            textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)

    /** The text, then the block's content after it (ComposeLambdaImpl's text case). */
    @JvmStatic
    fun Text(text: String, content: ScopeBlock?, composer: androidx.compose.runtime.Composer, changed: Int) {
        Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        content?.invoke(composer, 0)
    }
}

/** AnnotatedString.Builder under its renamed type. */
class AnnotatedStringBuilder {
    private val real = AnnotatedString.Builder()
    fun append(text: String) = real.append(text)
    fun pushLink(link: StyledText) = real.pushLink(link.real)
    fun pop() = real.pop()
    fun toAnnotatedString() = real.toAnnotatedString()
}

/** LinkAnnotation.Url */
class StyledText(url: String, styles: LinkStyles?) {
    val real = LinkAnnotation.Url(url, styles?.real)
}

/** TextLinkStyles */
class LinkStyles(style: TextStyleSpec?, focused: TextStyleSpec?, hovered: TextStyleSpec?, pressed: TextStyleSpec?) {
    val real = TextLinkStyles(style?.real, focused?.real, hovered?.real, pressed?.real)
}

/** SpanStyle; only the colour is read here, the rest stay at their defaults. */
class TextStyleSpec(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?, fontFeatureSettings: Any?,
                    letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?, background: Long,
                    textDecoration: Any?, shadow: Any?, mask: Int) {
    val real = SpanStyle(color = if (mask.given(0)) color.color() else Color.Unspecified)
}
