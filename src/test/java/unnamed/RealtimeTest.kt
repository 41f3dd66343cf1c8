/*
 * Tests the realtime layer against a local BackendServer that pings every 200 ms. It covers
 * SocketIoClient's queueing, connecting and packet rules, ConfigStore's contacts and DM history,
 * the notify worker and log-out teardown. It also covers account links and socket events that
 * update avatars and clear notifications. The top-level helpers are used by other tests too:
 * waitUntil idles the main looper until a condition holds, and pumping runs suspend code on IO
 * meanwhile. resetSocket clears all of SocketIoClient's shared state before and after each test
 * here.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import net.ghosttogether.app.notify.NotifyWorker
import server.BackendServer

/** Runs the main looper until the condition holds. */
fun waitUntil(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // The deadline is fixed up front, and a condition that already holds returns without running
    // the looper at all.
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        // Each pass runs whatever is queued on the main looper, then sleeps 5 ms so other threads
        // can make progress.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Runs a suspend block off the main thread while the main looper runs; its result or failure. */
fun <T> pumping(block: suspend () -> T): Result<T> {
    // runCatching turns a thrown failure into the Result, so the caller receives it and the job
    // itself completes normally.
    val job = SocketIoClient.scope.async(Dispatchers.IO) { runCatching { block() } }
    waitUntil("the block") { job.isCompleted }
    // getCompleted needs a finished job, which the wait above ensures.
    return job.getCompleted()
}

fun resetSocket() {
    // The transport job is cancelled before it is dropped, and the id, flag, queue and listeners
    // are cleared, so no test starts with another test's socket.
    SocketIoClient.transport?.cancel()
    SocketIoClient.transport = null
    SocketIoClient.sid = null
    SocketIoClient.connected = false
    SocketIoClient.pendingPackets.clear()
    SocketIoClient.listeners.clear()
}

@RunWith(RobolectricTestRunner::class)
class RealtimeTest {
    private val server = BackendServer().apply { pingIntervalMs = 200 }.start()
    private val ghost get() = server.users[0].id
    private val wisp get() = server.users[2].id

    @Before
    fun reset() = resetSocket()

    @After
    fun stop() { resetSocket(); server.stop() }

    @Test
    fun socketQueuesUntilConnectedThenRoundTripsEventsAndAnswersPings() {
        // A DM room id is the two user ids sorted and joined by "-", so both users arrive at the
        // same id.
        val room = listOf(ghost, wisp).sorted().joinToString("-")
        val received = ArrayList<JsonObject>()
        SocketIoClient.on("dm/message") { received += it as JsonObject }
        SocketIoClient.send(buildJsonObject { put("roomId", room); put("username", "ghost") }, "dm/join")
        // With no transport running, the join is held in the queue rather than sent.
        assertEquals(1, SocketIoClient.pendingPackets.size)

        // Starting the transport flushes the queue, and the wait ends only when the server has put
        // this socket in the room.
        SocketIoClient.transport = SocketIoClient.scope.launch { SocketIoClient.start() }
        waitUntil("the queued join") { SocketIoClient.sid?.let { server.sockets[it] }?.rooms?.contains(room) == true }
        assertTrue(SocketIoClient.connected && SocketIoClient.pendingPackets.isEmpty())

        SocketIoClient.send(buildJsonObject { put("u1", ghost); put("u2", wisp); put("message", "boo") }, "dm/send")
        waitUntil("the message event") { received.isNotEmpty() }
        assertEquals("boo", received[0].getString("message"))
        assertEquals(ghost, received[0].getString("senderUserId"))
        waitUntil("a pong") { server.sockets[SocketIoClient.sid!!]!!.pongs > 0 }
    }

    @Test
    fun packetRules() {
        val got = ArrayList<Any?>()
        SocketIoClient.on("e") { throw IllegalStateException("listener fails") }
        SocketIoClient.on("e") { got += it }
        // Each packet starts with "42"; the second one's event name is a number and the third
        // one's JSON is cut off.
        pumping { SocketIoClient.handlePacket("42[\"e\",{\"a\":1}]"); SocketIoClient.handlePacket("42[1,{}]"); SocketIoClient.handlePacket("42{") }
        // The throwing listener does not keep the next one from running; bad packets are dropped.
        assertEquals(listOf(buildJsonObject { put("a", 1) }), got)
        // Both a "41" packet and a bare "1" make handlePacket throw "closed", which pumping hands
        // back as the failure.
        assertEquals("closed", pumping { SocketIoClient.handlePacket("41") }.exceptionOrNull()?.message)
        assertEquals("closed", pumping { SocketIoClient.handlePacket("1") }.exceptionOrNull()?.message)
    }

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** A DM from wisp to ghost, as the server keeps it. */
    private fun dmFromWisp(text: String, time: Long) {
        // Messages are kept under the sorted room id, with an _id that is the timestamp as 24
        // zero-padded hex digits.
        server.dms.getOrPut(listOf(ghost, wisp).sorted().joinToString("-")) { ArrayList() } += buildJsonObject {
            put("_id", "%024x".format(time)); put("u1", wisp); put("u2", ghost); put("senderUserId", wisp); put("message", text); put("timestamp", time)
        }
    }

    /**
     * The server maps only the session "t" to ghost, so any other token is unknown to it.
     */
    private fun profile(token: String) = ProfileData(token, ghost, "ghost", "Ghost", "").also { server.sessions["t"] = ghost }

    @Test
    fun contactsAreFetchedCachedAndHistoryLoads() {
        // Timestamps are in seconds, and a message five seconds old is shown as "now".
        val now = System.currentTimeMillis() / 1000
        dmFromWisp("<b>hi</b> &amp; bye", now - 5)
        pumping { ConfigStore.refreshContacts(profile("t")) }
        val wispContact = ConfigStore.contactsState.value.single()
        // The last message has its tags stripped and its entity decoded, and the avatar is built
        // from wisp's file name.
        assertEquals(listOf(wisp, "Will o' the Wisp", "hi & bye", "https://social.example/avatars/wisp.png", "now"),
            listOf(wispContact.userId, wispContact.displayName, wispContact.lastMessage, wispContact.avatar, wispContact.time))
        // A new contact starts unread, and the fetch also writes the contacts cache file.
        assertTrue(wispContact.unread && File(context.cacheDir, "contacts.json").exists())
        ConfigStore.clearUnread(wisp)
        assertFalse(ConfigStore.contactsState.value.single().unread)

        // With an empty list and a fetch that brings no contacts, the cached copy shows.
        ConfigStore::class.java.getDeclaredField("contacts").apply { isAccessible = true }.get(ConfigStore).let { (it as MutableStateFlow<List<Contact>>).value = emptyList() }
        pumping { ConfigStore.refreshContacts(profile("not-a-session")) }
        assertEquals(wisp, ConfigStore.contactsState.value.single().userId)

        ConfigStore.currentContact = wispContact
        pumping { ConfigStore.loadDmHistory(profile("t")) }
        // The one stored message is from wisp, so it is not marked as the user's own, and its text
        // is cleaned the same way.
        assertEquals(listOf(false to "hi & bye"), ConfigStore.messagesState.value.map { it.isMine to it.text })
    }

    @Test
    fun notifyWorkPollsAndShowsOneNotificationPerSender() {
        SessionStore.profile.value = profile("t")
        // The worker is scheduled before the DM exists and is then run by its NAME.
        NotifyWorker.schedule(context)
        dmFromWisp("boo", System.currentTimeMillis() / 1000)
        assertEquals(androidx.work.ListenableWorker.Result.SUCCESS, WorkHost.a(context).run(NotifyWorker.NAME))
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        // The notification id is the sender id's hashCode, so each sender has at most one
        // notification.
        assertEquals("boo", shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(wisp.hashCode()).extras.getString("android.text"))
        // Nothing new since the last check: no further notification.
        WorkHost.a(context).run(NotifyWorker.NAME)
        assertEquals(1, shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun logOutStopsTheRealtimeJobsAndShowsTheLoginForm() {
        resetTimeline()
        val app = AppDriver().logIn("ghost", "boo-2024")
        app.waitForText("Lanterns are up for tonight")
        app.waitFor("the socket") { SocketIoClient.connected }
        assertEquals(listOf(NotifyWorker.NAME), WorkHost.a(context).e.specs.map { it.name })
        app.waitFor("the timeline cache") { File(context.cacheDir, "timeline.json").exists() }
        app.tap("Log out")
        app.waitForText("Username or email")
        // Log-out drops the socket, clears the timeline and profile and deletes the timeline
        // cache; the notify work is cancelled a little later, hence the wait.
        assertTrue(SocketIoClient.transport == null && SocketIoClient.sid == null && !SocketIoClient.connected)
        assertTrue(Timeline.timeline.value.isEmpty() && SessionStore.profile.value == null)
        assertFalse(File(context.cacheDir, "timeline.json").exists())
        app.waitFor("the notify work to be cancelled") { WorkHost.a(context).e.specs.isEmpty() }
    }

    @Test
    fun accountLinksOpenTheirPages() {
        // withIndex pairs each expected page with 0, 1 or 2, and that index is passed as the
        // AppActions kind byte.
        for ((kind, url) in listOf("https://community.example/change/password", "https://community.example/", "https://community.example/settings").withIndex()) {
            AppActions(context, kind.toByte()).invoke()
            assertEquals(url, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        }
    }

    /**
     * Wraps the name and data in a JSON array behind "42" and handles it off the main thread, as a
     * server event would arrive.
     */
    private fun event(name: String, data: JsonObject) = pumping { SocketIoClient.handlePacket("42" + kotlinx.serialization.json.JsonArray(listOf(kotlinx.serialization.json.JsonPrimitive(name), data))) }

    @Test
    fun socketEventsUpdateAvatarsAndClearNotificationsReadElsewhere() {
        val contact = Contact(wisp, "wisp", "Wisp", "old", "hi", "now", 1, true)
        // Two contacts, wisp's and a copy under ghost's id, with an empty avatar map; wisp is also
        // the open contact.
        ConfigStore.contacts.value = listOf(contact, contact.copy(userId = ghost)); ConfigStore.currentContact = contact; ConfigStore.avatars.value = emptyMap()
        Realtime.listen()
        event("user/avatar", buildJsonObject { put("userId", wisp); put("avatar", "a/b.png") })
        event("user/avatar", buildJsonObject { put("userId", wisp); put("avatar", "new.png") })
        // The wait ends on the open contact's avatar, which the refused first event leaves as
        // "old".
        waitUntil("the new avatar") { ConfigStore.currentContact!!.avatar != "old" }
        // An avatar with a '/' is refused; only wisp's entries change.
        assertEquals(listOf(PostParser.avatarUrl("new.png"), "old"), ConfigStore.contacts.value.map { it.avatar })
        assertEquals(mapOf(wisp to PostParser.avatarUrl("new.png")), ConfigStore.avatars.value)

        val manager = context.getSystemService(NotificationManager::class.java)!!
        for (id in listOf(wisp.hashCode(), ghost.hashCode(), 7001)) manager.notify(id, android.app.Notification())
        event("notify/clear", buildJsonObject { put("kind", "dm"); put("userId", ghost) })
        waitUntil("ghost's DM notification cancelled") { shadowOf(manager).allNotifications.size == 2 }
        // Clearing ghost's DM notification also marks ghost's contact as read.
        assertFalse(ConfigStore.contacts.value[1].unread)
        event("notify/clear", buildJsonObject { put("kind", "notifications") })
        waitUntil("the notifications notification cancelled") { shadowOf(manager).allNotifications.size == 1 }
        // Without a user id, every DM notification shown is cancelled.
        context.getSharedPreferences("notify", 0).edit().putStringSet("shownDm", setOf(wisp)).apply()
        event("notify/clear", buildJsonObject { put("kind", "dm") })
        waitUntil("all DM notifications cancelled") { shadowOf(manager).allNotifications.isEmpty() }
        // Emptying contacts at the end keeps these entries out of later tests.
        ConfigStore.contacts.value = emptyList()
    }
}
