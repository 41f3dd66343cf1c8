// Compose foundation's Box (rememberBoxMeasurePolicy, an empty Box) under the renamed name ComposeLambdaImpl uses.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object SpacerKt {
    /** rememberBoxMeasurePolicy(align, propagateMinConstraints) */
    @JvmStatic fun imageOf(align: Alignment, propagateMinConstraints: Boolean) = Image(BoxDefaults.rememberBox(align, propagateMinConstraints))

    /** Box(modifier) with no content */
    @JvmStatic fun Box(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) = BoxDefaults.box(modifier, composer, changed)
}
