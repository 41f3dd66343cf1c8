/*
 * Gives a ServerPalette computed from the current LocalAppColors wherever no palette is explicitly
 * provided.
 */
package unnamed

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/** The [ServerPalette] as a composition local, made from the theme's colours. */
object ServerPaletteLocal {
    @JvmField val palette = compositionLocalWithComputedDefaultOf { ServerPalette(LocalAppColors.currentValue) }
}
