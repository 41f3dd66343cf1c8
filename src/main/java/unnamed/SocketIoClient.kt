/*
 * Runs a Socket.IO client over Engine.IO HTTP long-polling. start fetches the open packet, keeps
 * its sid, asks to join the default namespace, and then polls forever, passing each
 * record-separated packet to handlePacket. send posts events at once when connected; otherwise it
 * queues them until the "40" confirmation drains the queue in one batched post. Incoming "42"
 * events go to callbacks registered with on, and a close packet throws to end the poll loop.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object SocketIoClient {
    @JvmField var sid: String? = null
    /**
     * Volatile because send reads it from any thread while the polling coroutine writes it.
     */
    @Volatile @JvmField var connected: Boolean = false
    @JvmField var transport: Job? = null
    var eventSink: Any? = null
    /**
     * The SupervisorJob keeps one failed post from cancelling the other launched posts.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Long read and call timeouts let a poll request stay open while the server holds it waiting
     * for packets. Posts use Network.client instead.
     */
    val httpClient = (Network.client.newBuilder().apply {
        readTimeout(70L, TimeUnit.SECONDS)
        callTimeout(80L, TimeUnit.SECONDS)
    }.build())
    val plainTextMediaType = "text/plain;charset=UTF-8".toMediaType()
    @JvmField val pendingPackets = mutableListOf<String>()
    val listeners = mutableMapOf<String, MutableList<(Any?) -> Any?>>()

    /**
     * The nanoTime value makes each URL unique. The sid is appended only once start has set it, so
     * the first poll is the handshake.
     */
    fun buildPollUrl() =
        "https://server.example/socket.io/?EIO=4&transport=polling&t=${System.nanoTime()}${sid?.let { "&sid=$it" } ?: ""}"

    fun pollBody(): String {
        val builder = Request.Builder()
        builder.url(buildPollUrl())
        val request = builder.build()
        // A non-2xx response throws, which ends start's loop.
        return httpClient.newCall(request).execute().use {
            if (!it.isSuccessful) throw IllegalStateException("poll ${it.code}")
            it.body.string()
        }
    }

    fun postPayload(payload: String) {
        val builder = Request.Builder()
        builder.url(buildPollUrl())
        builder.method("POST", payload.toRequestBody(plainTextMediaType))
        val request = builder.build()
        Network.client.newCall(request).execute().use {
            if (!it.isSuccessful) throw IllegalStateException("post ${it.code}")
        }
    }

    /** The client, as Java files hold it. */
    @JvmField val instance = this

    @JvmStatic
    fun send(data: JsonObject, event: String) {
        // An Engine.IO message ("4") carrying a Socket.IO event ("2"); for example, event "msg"
        // with {"a":1} gives 42["msg",{"a":1}].
        val payload = "42" + JsonArray(listOf(JsonPrimitive(event), data))
        // Checked under the queue's lock, so a packet queued here is there when the namespace
        // confirmation drains the queue.
        synchronized(pendingPackets) {
            if (connected && sid != null) {
                // A post that fails (the transport went down) drops the packet rather than the app.
                scope.launch { runCatching { postPayload(payload) } }
            } else {
                // Held back until the namespace connection is confirmed
                pendingPackets += payload
            }
        }
    }

    fun on(event: String, callback: (Any?) -> Any?) {
        synchronized(listeners) {
            listeners.getOrPut(event) { mutableListOf() }.add(callback)
        }
    }

    suspend fun handlePacket(packet: String) {
        // "2" is an Engine.IO ping, answered with the "3" pong.
        if (packet == "2") {
            postPayload("3")
            return
        }

        if (packet.startsWith("40")) {
            connected = true
            // Switch to the main thread once the namespace connection is confirmed
            withContext(Dispatchers.Main) {
            }
            // Copying and clearing under the lock means that later send calls, which already see
            // connected as true, post directly instead of queueing.
            val queued = synchronized(pendingPackets) {
                val copy = pendingPackets.toList()
                pendingPackets.clear()
                copy
            }
            if (queued.isNotEmpty()) {
                // Engine.IO separates batched packets with the record separator
                postPayload(queued.joinToString("\u001e"))
            }
            return
        }

        // For example, 42["chat",{"t":"hi"}] yields event "chat" and data {"t":"hi"}. A missing
        // data element becomes an empty object, and malformed JSON or a non-array is dropped.
        if (packet.startsWith("42")) {
            val array = try {
                Network.json.parseToJsonElement(packet.substring(2)) as JsonArray
            } catch (_: Throwable) {
                return
            }
            val event = (array.getOrNull(0) as? JsonPrimitive)?.content ?: return
            val data = array.getOrNull(1) ?: JsonObject(emptyMap())
            // The snapshot lets a callback call on without altering the list being iterated. With
            // no listeners, the packet is ignored.
            val callbacks: List<(Any?) -> Any?> = synchronized(listeners) {
                listeners[event]?.toList()
            } ?: return
            withContext(Dispatchers.Main) {
                for (callback in callbacks) {
                    // A throwing callback does not stop the remaining callbacks.
                    try {
                        callback.invoke(data)
                    } catch (ignored: Exception) {
                    }
                }
            }
            return
        }

        // "41" is a namespace disconnect and "1" is an Engine.IO close. Any other unmatched packet
        // is ignored.
        if (packet.startsWith("41") || packet == "1") {
            throw IllegalStateException("closed")
        }
    }

    suspend fun start() {
        // The open packet is "0" followed by JSON, so 0{"sid":"abc",...} becomes
        // {"sid":"abc",...}. Anything after a record separator is cut off.
        val open = pollBody().substringAfter('0').substringBefore("\u001e")

        sid = (Network.json.parseToJsonElement(open).jsonObject["sid"] as? JsonPrimitive)
            ?.content ?: throw IllegalStateException("no sid")
        // Asks to join the default namespace. handlePacket sets connected when the "40" reply
        // arrives.
        postPayload("40")

        // The loop exits only through an exception: a failed request, a close packet or
        // cancellation.
        while (true) {
            pollBody()
                .split("\u001e")
                .forEach { packet ->
                    handlePacket(packet)
                }
        }
    }
}
