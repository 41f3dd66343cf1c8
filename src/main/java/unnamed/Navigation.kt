package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.staticCompositionLocalOf

/** The app's back stack of routes; the root shows the top one. */
class Navigator(start: String) : NavHost() {
    private val stack = mutableStateListOf(start)
    val route: String get() = stack.last()
    fun open(route: String) { stack.add(route) }
    val back: () -> Unit = { if (stack.size > 1) stack.removeAt(stack.lastIndex) }
    override fun goBack() { back() }

    init { current = this }

    companion object {
        /** The navigator the app's root made last: the way in for code that runs outside the composition. */
        @JvmStatic var current: Navigator? = null
    }
}

/** The navigator under the renamed type the server screens read (its back action as a field, onBack). */
abstract class NavHost {
    @JvmField val onBack = ActionBlock { goBack() }
    abstract fun goBack()
}

val LocalNavigation = staticCompositionLocalOf<Navigator> { error("CompositionLocal LocalNavigation not present") }
