/*
 * Drives the login screen against a local backend and checks what each server answer leaves
 * behind. It covers the stored session and theme, the server's own error text, the reactivation
 * path for a deactivated account, and the fixed text shown when no server answers. Each test
 * starts its own server, and stop() runs after every test.
 */
package unnamed

import android.content.Context
import net.ghosttogether.app.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = BackendServer().start()

    @After
    fun stop() = server.stop()

    private fun logIn(id: String, password: String) = AppDriver().logIn(id, password)

    @Test
    fun seededUserLogsInAndStaysLoggedInAfterARestart() {
        logIn("ghost", "boo-2024").waitForText("Home")
        val session = SessionStore.profile.value!!
        // The token is 64 characters long, and the server's session map resolves it to the same
        // user id the app stored.
        assertEquals(64, session.token.length)
        assertEquals(server.sessions[session.token], session.userId)
        assertEquals(ThemeConfig("purple", false), ThemeSettings.theme.value)

        // Clearing the in-memory profile and rerunning the application's onCreate shows that the
        // session is restored from somewhere that outlives that profile value.
        SessionStore.profile.value = null
        RuntimeEnvironment.getApplication().onCreate()
        AppDriver().waitForText("Home")
        assertEquals(session, SessionStore.profile.value)
    }

    @Test
    fun wrongPasswordShowsTheServersErrorText() {
        logIn("ghost", "nope").waitForText("Wrong username or password. Check them and try again.")
        assertEquals(null, SessionStore.profile.value)
    }

    @Test
    fun deactivatedAccountLogsInOnlyWhenReactivated() {
        val app = logIn("casper", "friendly1")
        app.waitForText("This account is deactivated")
        // On the server, the second seeded user has "deactivated" set to the string "true" before
        // Reactivate is tapped.
        assertTrue(server.users[1].str("deactivated") == "true")
        app.tap("Reactivate")
        app.waitForText("Home")
        // An accent the app does not know falls back to "default"; "darkmode" turns dark mode on.
        assertEquals(ThemeConfig("default", true), ThemeSettings.theme.value)
    }

    @Test
    fun unreachableServerShowsTheFixedText() {
        // Stopping the server before logging in makes the request fail, so the screen shows its
        // fixed text instead of a server message.
        server.stop()
        logIn("ghost", "boo-2024").waitForText("Could not log in. Please try again.")
    }
}
