/*
 * Holds the theme as a flow that screens observe, backed by a private preferences file. load
 * copies the saved accent and mode into the flow; save writes both to the file and updates the
 * flow.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.MutableStateFlow

/** The chosen accent colour, by name, and light or dark. */
data class ThemeConfig(@JvmField val accent: String, @JvmField val dark: Boolean)

class AccentOption(val name: String, val color: Color)

object ThemeColors {
    @JvmField
    val options = listOf(
        AccentOption("default", Color(0xFF1D9BF0)),
        AccentOption("purple", Color(0xFF7856FF)),
        AccentOption("green", Color(0xFF00BA7C)),
        AccentOption("orange", Color(0xFFFF7A00)),
        AccentOption("pink", Color(0xFFF91880)),
    )
}

/** The app's theme, kept in SharedPreferences. */
object ThemeSettings {
    @JvmField
    val theme = MutableStateFlow(ThemeConfig("default", false))

    private fun prefs(context: Context) = context.getSharedPreferences("theme", Context.MODE_PRIVATE)

    fun save(context: Context, config: ThemeConfig) {
        // apply writes in the background while the flow updates at once, so the UI changes before
        // the disk write ends.
        prefs(context).edit().putString("accent", config.accent).putBoolean("dark", config.dark).apply()
        theme.value = config
    }

    @JvmStatic
    fun load(context: Context) {
        val p = prefs(context)
        // With nothing saved the defaults give accent "default" and light, so the !! holds.
        theme.value = ThemeConfig(p.getString("accent", "default")!!, p.getBoolean("dark", false))
    }
}
