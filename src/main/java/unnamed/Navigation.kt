/*
 * Keeps navigation as a Compose-observed stack of route strings: the top entry is the current
 * route, and back never pops the last one. Each new Navigator registers itself in
 * Navigator.current, and LocalNavigation hands it to screens, failing when read without a
 * provider.
 */
package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.staticCompositionLocalOf

/** The app's back stack of routes; the root shows the top one. */
class Navigator(start: String) : NavHost() {
    private val routes = mutableStateListOf(start)
    val route: String get() = routes.last()
    fun open(route: String) { routes.add(route) }
    val back: () -> Unit = { if (routes.size > 1) routes.removeAt(routes.lastIndex) }
    /** The stack as the forum screens push a place onto it. */
    val stack: Navigator get() = this
    fun push(draft: PostDraft) = open(draft.route)
    override fun goBack() { back() }

    /**
     * Runs after the property initialisers above, so current never holds a navigator without its
     * stack.
     */
    init { current = this }

    companion object {
        /** The navigator the app's root made last: the way in for code that runs outside the composition. */
        @JvmStatic var current: Navigator? = null
    }
}

/** The navigator under the renamed type the server screens read (its back action as a field, onBack). */
abstract class NavHost {
    @JvmField val onBack: () -> Any? = { goBack() }
    abstract fun goBack()
}

val LocalNavigation = staticCompositionLocalOf<Navigator> { error("CompositionLocal LocalNavigation not present") }
