package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.staticCompositionLocalOf

/** The app's back stack of routes; the root shows the top one. */
class Navigator(start: String) {
    private val stack = mutableStateListOf(start)
    val route: String get() = stack.last()
    fun open(route: String) { stack.add(route) }
    val back: () -> Unit = { if (stack.size > 1) stack.removeAt(stack.lastIndex) }
}

val LocalNavigation = staticCompositionLocalOf<Navigator> { error("CompositionLocal LocalNavigation not present") }
