/*
 * Defines the two base palettes and turns a ThemeConfig into colours for every consumer. forTheme
 * picks the light or dark base and swaps in the named accent. material maps that palette onto
 * material3's scheme, and ColorScheme repacks it into longs for code that passes colours as
 * numbers. The composition locals default to the light palette, so anything composed outside
 * AppRoot's providers still gets colours.
 */
package unnamed

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The app's palette, read through [LocalAppColors]. */
data class AppColors(
    val background: Color,
    val surface: Color,
    val text: Color,
    val textSecondary: Color,
    val border: Color,
    val accent: Color,
    val avatarBackground: Color,
    val error: Color = Color(0xFFE0245E),
) {
    /**
     * An accent name not found in ThemeColors.options keeps the base accent, which is the same
     * blue in both palettes.
     */
    companion object {
        /** Light or dark, with the chosen accent ("default" when unknown). */
        fun forTheme(theme: ThemeConfig) = (if (theme.dark) DarkColors else LightColors)
            .let { base -> ThemeColors.options.firstOrNull { it.name == theme.accent }?.let { base.copy(accent = it.color) } ?: base }
    }
}

/**
 * Arguments follow the constructor order: background, surface, text, textSecondary, border,
 * accent, avatarBackground; error takes its default.
 */
val LightColors = AppColors(Color(0xFFFFFFFF), Color(0xFFF2F3F5), Color(0xFF14171A), Color(0xFF657786), Color(0xFFE1E8ED), Color(0xFF1D9BF0), Color(0xFFCCD6DD))
/**
 * Dark keeps the light accent; its border and avatar background share one colour.
 */
val DarkColors = AppColors(Color(0xFF15202B), Color(0xFF192734), Color(0xFFFFFFFF), Color(0xFF8899A6), Color(0xFF38444D), Color(0xFF1D9BF0), Color(0xFF38444D))

/**
 * A static local: changing the provided value recomposes everything below the provider, which
 * suits a value that changes only with the theme.
 */
val LocalAppColors = staticCompositionLocalOf { LightColors }

/** The palette as material3's colour scheme, so that its buttons, fields, switches, sliders and menus take the app's colours. */
fun AppColors.material(dark: Boolean) = (if (dark) darkColorScheme() else lightColorScheme()).copy(
    primary = accent, onPrimary = Color.White, primaryContainer = accent, onPrimaryContainer = Color.White, inversePrimary = accent,
    secondary = accent, onSecondary = Color.White, secondaryContainer = border, onSecondaryContainer = text,
    background = background, onBackground = text, surface = background, onSurface = text, surfaceTint = accent,
    surfaceVariant = surface, onSurfaceVariant = textSecondary, outline = textSecondary, outlineVariant = border, error = error,
    surfaceContainerLowest = background, surfaceContainerLow = surface, surfaceContainer = surface, surfaceContainerHigh = surface,
    surfaceContainerHighest = surface)

/** A colour as the packed long the Java files pass around. */
fun packed(color: Color): Long = color.value.toLong()

/** The palette as the post card and icons read it: packed colour longs made from the theme's [AppColors]. */
open class ColorScheme(colors: AppColors) {
    /** Link and highlight colour. */
    @JvmField val primaryText = packed(colors.accent)
    // Many fields repeat one colour under several names, e.g. text, textColor, textPrimary and
    // onSurface are all colors.text, so changing one source colour changes them all.
    @JvmField val secondaryText = packed(colors.textSecondary)
    /** Body text colour. */
    @JvmField val tertiaryText = packed(colors.text)
    // surface here is the page background, not colors.surface; the second fill is headerBackground
    // or surfaceVariant.
    @JvmField val surface = packed(colors.background)
    /** The accent: seek bar, selected swatch and chips, chart series, the post button. */
    @JvmField val accent = packed(colors.accent)
    @JvmField val iconTint = packed(colors.textSecondary)
    @JvmField val background = packed(colors.background)
    @JvmField val headerBackground = packed(colors.surface)
    @JvmField val trackInactive = packed(colors.border)
    @JvmField val textPrimary = packed(colors.text)
    @JvmField val textMuted = packed(colors.textSecondary)
    @JvmField val border = packed(colors.border)
    @JvmField val disabled = packed(colors.border)
    // onAccent and onPrimary are always white, matching onPrimary in material.
    @JvmField val onAccent = packed(Color.White)
    @JvmField val text = packed(colors.text)
    @JvmField val textColor = packed(colors.text)
    @JvmField val accentColor = packed(colors.accent)
    @JvmField val textSecondary = packed(colors.textSecondary)
    @JvmField val primary = packed(colors.accent)
    @JvmField val onPrimary = packed(Color.White)
    @JvmField val onSurface = packed(colors.text)
    @JvmField val outline = packed(colors.border)
    /** Fill behind chips, images, avatars and quotes. */
    @JvmField val surfaceVariant = packed(colors.surface)
    /** The selected card's fill. */
    @JvmField val surfaceSelected = packed(colors.surface)
    @JvmField val error = packed(colors.error)
}

object PaletteLocal {
    /**
     * Falls back to the light palette when no provider is above.
     */
    @JvmField val colorSchemeLocal = staticCompositionLocalOf { ColorScheme(LightColors) }
    /**
     * colorScheme and current are this same local object, so providing colorSchemeLocal provides
     * all three.
     */
    @JvmField val colorScheme = colorSchemeLocal
    /** The secondary text colour of the palette in place. */
    @JvmField val CURRENT = androidx.compose.runtime.compositionLocalWithComputedDefaultOf { HeaderPalette(colorSchemeLocal.currentValue.textMuted) }
    @JvmField val current = colorSchemeLocal
    /** The palette of a theme (light or dark, with its accent). */
    @JvmStatic fun forTheme(theme: ThemeConfig) = ColorScheme(AppColors.forTheme(theme))
}
