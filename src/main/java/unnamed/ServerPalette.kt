package unnamed

import androidx.compose.ui.graphics.Color

/** The palette the insights and server screens read (through [ServerPaletteLocal.palette]): packed colour longs made from the theme's [AppColors]. */
class ServerPalette(colors: AppColors) : ColorScheme(colors) {
    /** Accent: selected chips. */
    @JvmField val a = packed(colors.accent)
    /** Text on the accent. */
    @JvmField val b = packed(Color.White)
    /** Screen background. */
    @JvmField val c = packed(colors.background)
    /** Text. */
    @JvmField val e = packed(colors.text)
    /** Link text. */
    @JvmField val f = packed(colors.accent)
    /** Surface: grouped cards, avatar fill. */
    @JvmField val g = packed(colors.surface)
    /** Outlines and dividers. */
    @JvmField val j = packed(colors.border)
}
