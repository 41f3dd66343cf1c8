/*
 * Smoke tests that the app comes up on its login form, and that the activity's lifecycle follows
 * the controller through resume, stop and destroy.
 */
package unnamed

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsAndShowsItsFirstScreen() {
        AppDriver().waitForText("Username or email")
    }

    @Test
    fun theStartedActivityReportsItsLifecycle() {
        val controller = org.robolectric.Robolectric.buildActivity(net.ghosttogether.app.MainActivity::class.java).setup()
        val lifecycle = controller.get().lifecycle
        org.junit.Assert.assertEquals(androidx.lifecycle.Lifecycle.State.RESUMED, lifecycle.currentState)
        // Pausing and stopping leaves the lifecycle at CREATED, not at DESTROYED.
        controller.pause().stop()
        org.junit.Assert.assertEquals(androidx.lifecycle.Lifecycle.State.CREATED, lifecycle.currentState)
        controller.destroy()
        org.junit.Assert.assertEquals(androidx.lifecycle.Lifecycle.State.DESTROYED, lifecycle.currentState)
    }
}
