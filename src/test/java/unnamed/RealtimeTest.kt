package unnamed

import android.os.Looper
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
import server.BackendServer

/** Runs the main looper until the condition holds. */
fun waitUntil(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Runs a suspend block off the main thread while the main looper runs; its result or failure. */
fun <T> pumping(block: suspend () -> T): Result<T> {
    val job = SocketIoClient.scope.async(Dispatchers.IO) { runCatching { block() } }
    waitUntil("the block") { job.isCompleted }
    return job.getCompleted()
}

fun resetSocket() {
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
        val room = listOf(ghost, wisp).sorted().joinToString("-")
        val received = ArrayList<JsonObject>()
        SocketIoClient.on("dm/message") { received += it as JsonObject }
        SocketIoClient.send(buildJsonObject { put("roomId", room); put("username", "ghost") }, "dm/join")
        assertEquals(1, SocketIoClient.pendingPackets.size)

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
        pumping { SocketIoClient.handlePacket("42[\"e\",{\"a\":1}]"); SocketIoClient.handlePacket("42[1,{}]"); SocketIoClient.handlePacket("42{") }
        // The throwing listener does not keep the next one from running; bad packets are dropped.
        assertEquals(listOf(buildJsonObject { put("a", 1) }), got)
        assertEquals("closed", pumping { SocketIoClient.handlePacket("41") }.exceptionOrNull()?.message)
        assertEquals("closed", pumping { SocketIoClient.handlePacket("1") }.exceptionOrNull()?.message)
    }
}
