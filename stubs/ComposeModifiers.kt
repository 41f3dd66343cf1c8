// Compose modifiers, shapes and spacer (and kotlinx.coroutines' NO_VALUE marker) under the renamed names the decompiled files use, handing on to the real
// ones. Float arguments are dp; a trailing int is the Kotlin default-argument mask of the real function.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private fun Int.defaulted(bit: Int) = this and (1 shl bit) != 0

object Modifiers : Modifier by Modifier {
    @JvmField val empty: Modifier = Modifier
    @JvmField val companion: Modifiers = this
}

object ModifierFactory {
    @JvmField val rectangleShape: Shape = RectangleShape

    @JvmStatic fun materialize(composer: androidx.compose.runtime.Composer, modifier: Modifier) = composer.materialize(modifier)

    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        m.padding(if (mask.defaulted(0)) 0.dp else horizontal.dp, if (mask.defaulted(1)) 0.dp else vertical.dp)

    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float) = m.padding(horizontal.dp, vertical.dp)

    @JvmStatic fun paddingAll(m: Modifier, all: Float) = m.padding(all.dp)

    @JvmStatic fun paddingEdges(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = m.padding(
        if (mask.defaulted(0)) 0.dp else start.dp, if (mask.defaulted(1)) 0.dp else top.dp,
        if (mask.defaulted(2)) 0.dp else end.dp, if (mask.defaulted(3)) 0.dp else bottom.dp)

    /** kotlinx.serialization's JsonObjectBuilder.put(key, String?) */
    @JvmStatic fun put(builder: JsonObjectBuilder, key: String, value: String?) = builder.real.put(key, kotlinx.serialization.json.JsonPrimitive(value))
    @JvmStatic fun put(builder: pl1, key: String, value: String?) = builder.put(key, kotlinx.serialization.json.JsonPrimitive(value))
    @JvmStatic fun paddingEdges(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    /** padding(start, top, end, bottom) with its default mask */
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = paddingEdges(m, start, top, end, bottom, mask)

    /** PaddingValues(horizontal, vertical) */
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues {
        val h = if (mask.defaulted(0)) 0f else horizontal
        val v = if (mask.defaulted(1)) 0f else vertical
        return PaddingValues(h, v, h, v)
    }

    @JvmField val t = Interactions(RectangleShape)

    /** kotlinx.coroutines' unboxState: a finished job's state is its value (no box is used here). */
    @JvmStatic fun unboxState(state: Any?) = state
    /** wrapContentSize(align) chained after [m] */
    @JvmStatic fun then(m: Modifier, align: androidx.compose.ui.Alignment) = m.wrapContentSize(align)
}

/** A fill modifier under its renamed type. */
class FillModifier(val real: Modifier) : Modifier by real

/**
 * The wrapContentWidth helper below ignores its mask and always takes Compose's own defaults,
 * centred horizontally and not unbounded, so a call that named another alignment or unbounded gets
 * neither here, unlike Compose.
 */
object LayoutModifiers {
    @JvmField val fillMaxSize = FillModifier(Modifier.fillMaxSize())
    @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float) = m.fillMaxWidth(fraction)
    @JvmStatic fun height(m: Modifier, height: Float) = m.height(height.dp)
    @JvmStatic fun width(m: Modifier, width: Float) = m.width(width.dp)
    @JvmStatic fun size(m: Modifier, size: Float) = m.size(size.dp)
    @JvmStatic fun size(m: Modifier, width: Float, height: Float) = m.size(width.dp, height.dp)
    @JvmStatic fun requiredWidth(m: Modifier, width: Float) = m.requiredWidth(width.dp)
    /** wrapContentWidth(align, unbounded) */
    @JvmStatic fun wrapContentWidth(m: Modifier, mask: Int) = m.wrapContentWidth()
    /** heightIn(min, max) */
    @JvmStatic fun sizeIn(m: Modifier, min: Float, max: Float, mask: Int) =
        m.heightIn(if (mask.defaulted(0)) Dp.Unspecified else min.dp, if (mask.defaulted(1)) Dp.Unspecified else max.dp)
    /** widthIn(max = max) */
    @JvmStatic fun maxWidth(m: Modifier, max: Float) = m.widthIn(max = max.dp)
    /** sizeIn(min, min, max, max) */
    @JvmStatic fun sized(m: Modifier, min: Float, max: Float) = m.sizeIn(min.dp, min.dp, max.dp, max.dp)
}

/** Row/Column weight (LayoutWeightElement) under its renamed type. */
class WeightModifier(weight: Float, fill: Boolean) : Modifier by LayoutWeightElement(weight, fill)

object Backgrounds {
    @JvmStatic fun background(m: Modifier, color: Long, shape: Shape) = m.background(Color(color.toULong()), shape)
}

object Clips {
    @JvmStatic fun clip(m: Modifier, shape: Shape) = m.clip(shape)
}

object AspectRatios {
    @JvmStatic fun aspectRatio(m: Modifier, ratio: Float) = m.aspectRatio(ratio)
}

/** A rounded-corner shape under its renamed type. */
class RoundedShape(val real: Shape) : Shape by real

object RoundedShapes {
    @JvmField val circle = RoundedShape(CircleShape)
    @JvmStatic fun rounded(radius: Float) = RoundedShape(RoundedCornerShape(radius.dp))
    /** RoundedCornerShape(50%): a pill. */
    @JvmField val pill = RoundedShape(RoundedCornerShape(50))
}

object Spacers {
    @JvmStatic fun spacer(composer: androidx.compose.runtime.Composer, modifier: Modifier) = composer.runComposable { Spacer(modifier) }
    @JvmStatic fun spacer(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) = spacer(composer, modifier)
}

object LooperKt {
    /** kotlinx.coroutines' NULL marker: "no value yet", told apart from null by identity. */
    @JvmField val NO_VALUE = Any()

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) */
    @JvmStatic fun clickable(m: Modifier, enabled: Boolean, label: String?, onClick: () -> Any?, mask: Int) =
        m.clickable(enabled = mask.defaulted(0) || enabled, onClickLabel = if (mask.defaulted(1)) null else label) { onClick.invoke() }

    /** Modifier.combinedClickable(onLongClick, onClick) */
    @JvmStatic fun combinedClickable(m: Modifier, onLongClick: () -> Any?, onClick: () -> Any?): Modifier =
        m.combinedClickable(onLongClick = { onLongClick.invoke() }) { onClick.invoke() }
    /** material3's Switch(checked, onCheckedChange) under the obfuscated name ScreenContent uses. */
    @JvmStatic fun d(checked: Boolean, onChange: Any, modifier: Any?, enabled: Boolean, colors: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        Switch.Switch(checked, onChange as (Any?) -> Any?, modifier, enabled, colors, composer, changed, 0)
}

/** Runs a composable body with the given composer, as a composable caller would, and returns its value. */
@Suppress("UNCHECKED_CAST")
fun <T> androidx.compose.runtime.Composer.runComposable(content: @Composable () -> T): T =
    (content as Any as (androidx.compose.runtime.Composer, Int) -> T)(this, 0)

object Borders {
    @JvmStatic fun border(m: Modifier, width: Float, color: Long, shape: Shape) = m.border(width.dp, Color(color.toULong()), shape)
}

object FocusModifiers {
    @JvmStatic fun onFocusChanged(m: Modifier, onChanged: (Any?) -> Any?) = m.onFocusChanged { onChanged.invoke(it) }
}
