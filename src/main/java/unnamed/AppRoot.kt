/*
 * Builds the whole screen tree for the activity. It reads the session profile and the theme as
 * Compose state, so signing in or out and changing the theme recompose it. The theme yields one
 * AppColors that feeds material3, the app's own colour locals and the default text colour. Inside,
 * a null profile shows the login form; otherwise the Navigator's route string picks the screen,
 * exact routes first and prefixed routes after.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import net.ghosttogether.app.MainActivity

/** The root: the app's theme and navigation around the screen of the current route, or the login form when signed out. */
@Composable
fun AppRoot() {
    // remember keeps one Navigator, starting at "home", across recompositions; it is handed down
    // through LocalNavigation.
    val nav = remember { Navigator("home") }
    val profile by SessionStore.profile.collectAsState()
    // The State object is kept as well as its value because AppSuspendLambda is handed a reference
    // to it.
    val themeState = ThemeSettings.theme.collectAsState()
    val theme by themeState
    // The window's background and system bars follow the theme (AppSuspendLambda#8), from the start and on each change.
    val activity = LocalContext.current as? MainActivity
    // The effect is launched only when the context is a MainActivity, since AppSuspendLambda is
    // handed the activity.
    if (activity != null) LaunchedEffect(theme) {
        AppSuspendLambda(activity, unnamed.runtime.zf2.Ref(themeState as MutableState<Any?>), null, 8).start(this)
    }
    val colors = AppColors.forTheme(theme)
    // Material3's controls and plain texts take the same colours as the app's own locals.
    MaterialTheme(colors.material(theme.dark)) { CompositionLocalProvider(LocalAppColors provides colors, PaletteLocal.colorSchemeLocal provides ServerPalette(colors),
        LocalNavigation provides nav, LocalContentColor provides colors.text) {
        Box(Modifier.fillMaxSize().background(colors.background)) {
            if (profile == null) LoginScreen()
            else when (nav.route) {
                "home" -> HomeScreen()
                "lyrics" -> LyricsScreen()
                "header" -> HeaderEditor()
                "post" -> NewPostScreen()
                "servers" -> ServersScreen()
                "servers/create" -> CreateServerScreen()
                "servers/discover" -> ComposeUiUtils.DiscoverServersScreen(0, ComposerCore.wrap(currentComposer))
                "servers/add" -> ComposeUiUtils.AddServerScreen(0, ComposerCore.wrap(currentComposer))
                "settings" -> SettingsComposables.settingsScreen(0, ComposerCore.wrap(currentComposer))
                "messages" -> MessagesScreen()
                "notifications" -> NotificationsScreen()
                else -> when {
                    // The optional third segment defaults to ""; e.g. "profile/42/likes" gives
                    // ("42", "likes") and "profile/42" gives ("42", "").
                    nav.route.startsWith("profile/") -> nav.route.split('/').let { ProfileScreen(it[1], it.getOrElse(2) { "" }) }
                    // substringAfter the first slash keeps any later slashes inside the thread id.
                    nav.route.startsWith("thread/") -> ThreadScreen(nav.route.substringAfter('/'))
                    nav.route.startsWith("server/") -> ServerScreen(nav.route.removePrefix("server/"))
                    // "server-settings/" does not start with "server/", so the earlier server
                    // branch never takes these routes.
                    nav.route.startsWith("server-settings/") -> nav.route.split('/').let {
                        ServerSettingsUi.ServerSettingsScreen(it[1], it.getOrElse(2) { "" }, ComposerCore.wrap(currentComposer), 0)
                    }
                    // Matches "insights" with or without anything after it.
                    nav.route.startsWith("insights") -> WithComposer { AnalyticsUtil.InsightsScreen(0, it) }
                    // A channel route needs two segments after the prefix, as it[2] is read
                    // without a fallback.
                    nav.route.startsWith("channel/") -> nav.route.split('/').let { ChannelScreen(it[1], it[2]) }
                    // A route that matches none of these shows only the background box.
                    nav.route.startsWith("chat/") -> ChatScreen(nav.route.removePrefix("chat/"))
                }
            }
        }
    } }
}
