package unnamed

import android.content.Context
import androidx.compose.runtime.snapshotFlow
import java.util.HashSet
import java.util.regex.Pattern

/**
 * Sends the login request and reports the result through loading, deactivated and error; on
 * success it stores the theme and profile.
 */
class LoginAction(val context: Context, val id: String, val reactivate: Boolean, val password: zf2<String>, val loading: zf2<Boolean>, val deactivated: zf2<Boolean>, val error: zf2<String>) {
    suspend operator fun invoke() {
        val builder = pl1()
        builder.T("id", id)
        builder.T("password", password.value)
        builder.R("light", true)
        // The reactivate flag is sent only when requested, never as false.
        if (reactivate) builder.R("reactivate", true)
        val params = builder.a()
        val result = ApiService.request("/api/user/login", params)
        // Cleared before the result is checked, so loading ends on success and failure alike.
        loading.value = false
        // A session token is only accepted when it is 64 characters long
        if (result.getBoolean("success") && result.getString("token").length == 64) {
            val theme = result.getString("theme"); val color = result.getString("color")
            // An unknown color name falls back to "default"; dark mode only when theme is exactly
            // "darkmode".
            ThemeSettings.save(context, ThemeConfig(ThemeColors.options.firstOrNull { it.name == color }?.name ?: "default", theme.equals("darkmode")))
            SessionStore.save(context, ProfileData(result.getString("token"), result.getString("userid"), result.getString("username"), result.getString("displayname"), result.getString("avatar")))
        } else {
            // A deactivated account sets only deactivated and leaves error untouched; otherwise
            // the message loses its tags and &nbsp; and falls back to a fixed text when blank.
            if (result.getBoolean("deactivated")) deactivated.value = true
            else error.value = result.getString("message").replace(Pattern.compile("<[^>]*>").toRegex(), "").replace("&nbsp;", " ").trim().ifEmpty { "Could not log in. Please try again." }
        }
    }
}

class WatchAction(val source: ObservedState, val target: CollectTarget, val context: Context, val items: List<Any?>, val seen: HashSet<Any?>, val enabled: Boolean, val onEvent: (Any?, Any?) -> Any?) {
    // Builds a flow from the observed state and hands each value to the collector
    suspend operator fun invoke() {
        snapshotFlow(ObservedStateReader(source, 2.toByte())).collect(ValueCollector(target, context, items, seen, enabled, onEvent))
    }
}
