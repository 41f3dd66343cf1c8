/*
 * Drives the started activity under Robolectric and checks that its window background and
 * light-bar appearance track the global theme state. A second test checks that the once-only
 * pre-draw listener fires a single time.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Area A: the started app's window follows the theme; the one-shot pre-draw listener. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {
    /**
     * The theme is a global shared by every test, so it is reset to light both before and after
     * each one.
     */
    @Before @After
    fun lightTheme() {
        ThemeSettings.theme.value = ThemeConfig("default", false)
    }

    @Test
    fun windowBackgroundAndSystemBarsFollowTheTheme() {
        val app = AppDriver()
        val window = app.activity.window
        // Masking with both light flags makes the asserts ignore any other appearance bits the
        // window sets.
        val lightBars = APPEARANCE_LIGHT_STATUS_BARS or APPEARANCE_LIGHT_NAVIGATION_BARS
        fun background() = (window.decorView.background as? ColorDrawable)?.color
        // The window is checked through waitFor rather than at once; the light theme must give an
        // opaque white background.
        app.waitFor("the light window") { background() == 0xFFFFFFFF.toInt() }
        assertEquals(lightBars, window.insetsController!!.systemBarsAppearance and lightBars)

        ThemeSettings.theme.value = ThemeConfig("default", true)
        app.waitFor("the dark window") { background() == 0xFF15202B.toInt() }
        assertEquals(0, window.insetsController!!.systemBarsAppearance and lightBars)
        // The hidden view that re-applies the bars is added once, however often the theme changes.
        val decor = window.decorView as ViewGroup
        assertEquals(1, (0 until decor.childCount).count { decor.getChildAt(it) is ProxyView })
    }

    @Test
    fun onceDrawListenerRunsItsActionOnTheFirstPreDrawOnly() {
        val view = View(RuntimeEnvironment.getApplication())
        var runs = 0
        val listener = OnceDrawListener(view, Runnable { runs++ })
        view.viewTreeObserver.addOnPreDrawListener(listener)
        // The listener is also registered for attach-state changes. Two dispatches in a row show
        // that the second pre-draw runs nothing.
        view.addOnAttachStateChangeListener(listener)
        view.viewTreeObserver.dispatchOnPreDraw()
        view.viewTreeObserver.dispatchOnPreDraw()
        assertEquals(1, runs)
    }
}
