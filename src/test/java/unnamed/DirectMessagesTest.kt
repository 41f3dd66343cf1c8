/*
 * Runs the whole app against a local backend and checks direct messages from both sides. Ghost
 * uses the app through AppDriver, while wisp is played by plain HTTP calls to the backend's
 * Socket.IO endpoint. The tests cover sending text and images, where the server's copy replaces
 * the pending one, and live messages with unread badges. They also cover the notification list, a
 * system notification while in the background, and surviving a backend restart. Global stores are
 * reset before each test, and the socket and server are stopped after, so no state carries over
 * between tests.
 */
package unnamed

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.BackendServer

/** Direct messages, notifications and the realtime connection, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class DirectMessagesTest {
    /**
     * Each test starts its own backend; users[0] is ghost and users[2] is wisp.
     */
    private val server = BackendServer().start()
    private val ghost get() = server.users[0]
    private val wisp get() = server.users[2]
    /**
     * The room name is the two user ids sorted and joined by a dash, so it is the same whichever
     * user starts; it also keys server.dms.
     */
    private val room get() = listOf(ghost.id, wisp.id).sorted().joinToString("-")

    @Before
    fun reset() { resetTimeline(); resetSocket(); ConfigStore.contacts.value = emptyList(); ConfigStore.currentContact = null }

    @After
    fun stop() { resetSocket(); server.stop() }

    /** wisp's app as a second Socket.IO client of the backend: sends ghost a DM. */
    private fun wispSays(text: String) {
        val http = OkHttpClient()
        // Long polling under Engine.IO version 4, so plain HTTP requests are enough to act as a
        // client.
        val url = System.getProperty("ghost.server") + "/socket.io/?EIO=4&transport=polling"
        fun call(request: Request.Builder) = http.newCall(request.build()).execute().use { it.body.string() }
        // The handshake reply is an open packet: one type character, dropped by substring(1), then
        // JSON carrying the session id.
        val sid = Json.parseToJsonElement(call(Request.Builder().url(url)).substring(1)).jsonObject.getString("sid")
        val dm = buildJsonObject { put("u1", wisp.id); put("u2", ghost.id); put("to", "ghost"); put("username", "wisp"); put("displayname", wisp.str("displayname")); put("message", text) }
        // The body holds two packets split by the record separator: "40" connects to the default
        // namespace, and "42" emits the dm/send event with the message object.
        call(Request.Builder().url("$url&sid=$sid").post(("40\u001e42" + JsonArray(listOf(JsonPrimitive("dm/send"), dm))).toRequestBody()))
    }

    /** Taps a link of the home screen's row once the row is scrolled to its end, where the messages and notifications links are. */
    private fun AppDriver.tapLink(label: String) {
        waitForText(label)
        // Scrolls the first node that has a horizontal scroll range far enough to reach the row's
        // end.
        nodes().first { SemanticsProperties.HorizontalScrollAxisRange in it.config }.config[SemanticsActions.ScrollBy].action!!(1000f, 0f)
        // The scroll is animated; a tap while it runs only stops it.
        repeat(40) { step() }
        tap(label)
    }

    /** Logs ghost in and opens wisp's chat from the home screen, once wisp has written. */
    private fun openChat(app: AppDriver = AppDriver().logIn("ghost", "boo-2024")) = app.apply {
        // The default driver logs ghost in; a driver passed in is used as it is, without a log-in.
        tapLink("Messages")
        waitForText("Will o' the Wisp")
        tap("Will o' the Wisp")
        waitForText("boo")
        // Waiting until the socket has joined the room ensures later DMs from wisp arrive live in
        // this chat.
        waitFor("the room joined") { server.sockets.values.any { room in it.rooms } }
    }

    /**
     * Counts nodes whose content description mentions Photo, which the tests read as the number of
     * images shown.
     */
    private fun AppDriver.photos() = nodes().count { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Photo") == true }

    /**
     * Native graphics let the test write a real PNG and let the app decode and upload it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun ghostSendsWispATextAndAnImageAndSeesBothAfterARestart() {
        wispSays("boo")
        val app = openChat()
        // An empty message is not sent.
        app.tap("Send")
        assertEquals(listOf("boo"), ConfigStore.messagesState.value.map { it.text })
        app.type(0, "hello wisp")
        app.tap("Send")
        // The pending flag goes false only when the server's copy has replaced the local one, so
        // both texts must show as not pending.
        app.waitFor("the server's copy") { ConfigStore.messagesState.value.map { it.text to it.pending } == listOf("boo" to false, "hello wisp" to false) }
        app.tap("Photo")
        // The photo button starts a picker for a result; the test answers it with the file URI of
        // a 30 by 20 PNG, as if the user picked it.
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        val file = File.createTempFile("pick", ".png").apply { ImageIO.write(BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", this) }
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        app.waitFor("the attached image") { app.photos() == 1 }
        app.tap("Send")
        // The room on the server then holds boo, hello wisp and the image.
        app.waitFor("the image on the server") { server.dms[room]!!.size == 3 }
        // The server's copy takes the sent one's place: the image shows once.
        app.waitFor("the server's copy of the image") { ConfigStore.messagesState.value.map { it.imageUrl.isNotEmpty() to it.pending } == listOf(false to false, false to false, true to false) }

        // A fresh driver with no second log-in, so the chat and its image must come back from the
        // kept session and the server's history.
        val again = openChat(AppDriver())
        again.waitForText("hello wisp")
        again.waitFor("the image in the history") { again.photos() == 1 }
    }

    @Test
    fun wispsDmsShowLiveInTheOpenChatAndAsUnreadWithTheBadgeOnceItIsClosed() {
        wispSays("boo")
        val app = openChat()
        wispSays("are you there?")
        app.waitForText("are you there?")
        val read = System.currentTimeMillis() / 1000
        // Two back taps leave the chat and return to the home screen, where the badge shows.
        app.tap("\u2190")
        app.tap("\u2190")
        app.waitForText("Messages (2)")
        // A DM within 2 s of opening the chat counts as read there (ConfigStore.clearUnread's margin).
        app.waitFor("the read mark to pass") { System.currentTimeMillis() / 1000 > read + 2 }
        wispSays("hello?")
        // This DM comes after the read mark, so the badge rises to 3 and wisp shows the unread
        // dot.
        app.waitForText("Messages (3)")
        app.tapLink("Messages")
        app.waitFor("wisp unread") { "hello?" in app.texts() && "●" in app.texts() }
        // ghost reads the chat on another device: the backend tells this one (notify/clear).
        runBlocking { ApiService.request("/get/dm/history", buildJsonObject { put("token", SessionStore.profile.value!!.token); put("theirUserId", wisp.id) }) }
        app.waitFor("the unread mark cleared") { "●" !in app.texts() }
        // wisp's new photo comes in live (user/avatar).
        server.sessions["w"] = wisp.id
        runBlocking { ApiService.request("/api/avatar/upload", buildJsonObject { put("token", "w"); put("upload", "wisp-2.png") }) }
        app.waitFor("wisp's new avatar") { ConfigStore.contactsState.value.single().avatar == "wisp-2.png".avatarUrl() }
    }

    @Test
    fun notificationsListRefreshesAndOpensAPost() {
        val app = AppDriver().logIn("ghost", "boo-2024")
        app.tapLink("Notifications")
        app.waitForText("No notifications yet.")
        // The like is added straight to the server's copy of the first post, so only a refresh can
        // show it.
        server.posts[0].likes += wisp.id
        app.tap("Refresh")
        app.waitForText("Will o' the Wisp liked your post")
        // The post's HTML reads as the feed shows it.
        app.waitForText("Lanterns are up for tonight & the map")
        app.tap("Notification settings")
        // Opening notification settings requests exactly one runtime permission,
        // POST_NOTIFICATIONS.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(app.activity).lastRequestedPermission.requestedPermissions.single())
        app.tap("Will o' the Wisp liked your post")
        // Tapping the notification navigates to the thread route of that post.
        app.waitFor("the post") { Navigator.current!!.route == "thread/" + server.posts[0].id }
    }

    @Test
    fun aDmWhileTheAppIsInTheBackgroundPostsASystemNotification() {
        val context: Context = RuntimeEnvironment.getApplication()
        val app = AppDriver().logIn("ghost", "boo-2024")
        // The notify work must be scheduled before the app goes to the background.
        app.waitFor("the notify work") { WorkHost.a(context).e.specs.isNotEmpty() }
        // Pausing and stopping the activity puts the app in the background, so the DM has to
        // arrive as a notification rather than on screen.
        app.controller.pause().stop()
        wispSays("psst")
        // Advancing the main looper by 15 minutes lets scheduled background work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java))
        waitUntil("the notification") { shown.allNotifications.isNotEmpty() }
        // The notification's id is the hash of wisp's id, and its text extra is the DM text.
        assertEquals("psst", shown.getNotification(wisp.id.hashCode()).extras.getString("android.text"))
    }

    @Test
    fun aRestartedBackendLeavesTheAppRunningAndReceivingUntilLogOut() {
        val crashes = ArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Records uncaught exceptions from any thread, so a crash in background socket work fails
        // the test instead of passing unseen.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            wispSays("boo")
            val app = openChat()
            server.stop()
            // Waits for the client to notice the lost connection before the server comes back.
            app.waitFor("the socket down") { !SocketIoClient.connected }
            server.start()
            // After the restart the client must reconnect and rejoin the room by itself.
            app.waitFor("the room joined again") { server.sockets.values.any { room in it.rooms } }
            wispSays("back again")
            app.waitForText("back again")
            app.tap("\u2190")
            app.tap("\u2190")
            app.tap("Log out")
            app.waitForText("Username or email")
            // The pause lets any reconnect attempt already under way run and end before the
            // checks, and step lets the UI catch up.
            Thread.sleep(2500)
            app.step()
            assertNull(SocketIoClient.transport)
            assertEquals(listOf<Throwable>(), crashes)
        } finally {
            // The previous handler is put back even when an assertion fails, so later tests keep
            // the usual behavior.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
