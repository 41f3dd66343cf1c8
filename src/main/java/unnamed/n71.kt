package unnamed

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/** The [i71] palette as a composition local, made from the theme's colours. */
object n71 {
    @JvmField val b = compositionLocalWithComputedDefaultOf { i71(LocalAppColors.currentValue) }
}
