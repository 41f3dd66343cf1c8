/*
 * Links the settings screen to ThemeSettings: state is rx3 built on ThemeSettings.theme, and save
 * converts AppSettings into a ThemeConfig, accent first.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/** The theme settings (ThemeSettings) as the settings screen shows and saves them. */
object AppSettingsStore {
    @Suppress("UNCHECKED_CAST")
    @JvmField val state = rx3(ThemeSettings.theme as MutableStateFlow<Any?>)

    /** Saves and applies the settings. */
    @JvmStatic fun save(context: Context, settings: AppSettings) = ThemeSettings.save(context, ThemeConfig(settings.accent, settings.dark))
}
