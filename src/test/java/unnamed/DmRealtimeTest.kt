/*
 * Feeds dm/message events straight into SocketIoClient.handlePacket, and once starts the real
 * socket. It checks how incoming DMs change the open chat, the contact list, the received counter
 * and the messages badge. Before each test the socket and stores are cleared, ghost is logged in
 * with token t and the realtime listener is registered. After each test the same reset runs, then
 * the profile and the server are cleared.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

/** The realtime DM handler (ActionDispatcher 19) as the socket runs it. */
@RunWith(RobolectricTestRunner::class)
class DmRealtimeTest {
    private val server = BackendServer().start()
    private val ghost get() = server.users[0].id
    private val wisp get() = server.users[2].id
    /**
     * Wisp as the contact whose chat is open.
     */
    private val wispContact get() = Contact(wisp, "wisp", "Wisp", "", "", "", 0, false)

    @Before
    fun reset() {
        resetSocket(); ConfigStore.messages.value = emptyList(); ConfigStore.contacts.value = emptyList(); ConfigStore.currentContact = null
        server.sessions["t"] = ghost
        SessionStore.profile.value = ProfileData("t", ghost, "ghost", "Ghost", "")
        SessionCounters.received.value = 0; BadgeManager.counts.value = List(4) { null }
        Realtime.listen()
    }

    @After
    fun stop() { reset(); SessionStore.profile.value = null; server.stop() }

    /**
     * Builds a DM in the server's shape: u1 and u2 name the pair, senderUserId the author and _id
     * the message.
     */
    private fun dm(from: String, to: String, text: String, id: String) = buildJsonObject {
        put("_id", id); put("u1", from); put("u2", to); put("senderUserId", from); put("message", text); put("timestamp", 1000)
    }

    /**
     * "42" marks a Socket.IO event packet, here the dm/message event carrying the DM object.
     */
    private fun event(data: JsonObject) = pumping { SocketIoClient.handlePacket("42" + JsonArray(listOf(JsonPrimitive("dm/message"), data))) }

    @Test
    fun theServersCopyOfASentDmReplacesThePendingOneAndTheirRepliesJoinTheOpenChat() {
        ConfigStore.currentContact = wispContact
        // A message the app shows before the server has confirmed it.
        ConfigStore.messages.value = listOf(ChatMessage("pending:1", true, "boo", "", "now", 1, pending = true))
        SocketIoClient.transport = SocketIoClient.scope.launch { SocketIoClient.start() }
        SocketIoClient.send(buildJsonObject { put("u1", ghost); put("u2", wisp); put("message", "boo") }, "dm/send")
        waitUntil("the server's copy") { ConfigStore.messages.value.none { it.pending } && ConfigStore.messages.value.isNotEmpty() }
        // The server's copy replaces the pending entry rather than being added beside it: one
        // message, mine, with the same text.
        assertEquals(listOf(true to "boo"), ConfigStore.messages.value.map { it.isMine to it.text })

        event(dm(wisp, ghost, "hi back", "b1"))
        // The same event twice with the same id must show the reply only once.
        event(dm(wisp, ghost, "hi back", "b1"))
        waitUntil("wisp's reply") { ConfigStore.messages.value.size == 2 }
        assertEquals(listOf(false to "hi back"), ConfigStore.messages.value.drop(1).map { it.isMine to it.text })
        assertEquals(2, SessionCounters.received.value)
    }

    @Test
    fun aDmForNoOpenChatReloadsTheContactsAndTheMessagesBadge() {
        // The server already holds the DM, so reloading the contacts finds it as the last message.
        server.dms[listOf(ghost, wisp).sorted().joinToString("-")] = mutableListOf(dm(wisp, ghost, "psst", "%024x".format(1)))
        event(dm(wisp, ghost, "psst", "%024x".format(1)))
        waitUntil("the contacts and badge") { ConfigStore.contacts.value.isNotEmpty() && BadgeManager.counts.value[2] != null }
        assertEquals("psst", ConfigStore.contacts.value.single().lastMessage)
        // Index 2 of the badge counts is the messages badge, which becomes 1.
        assertEquals(1, BadgeManager.counts.value[2])
        // With no chat open, the DM is added to no message list.
        assertEquals(listOf<ChatMessage>(), ConfigStore.messages.value)
        // A DM between two other chats while one is open: only the contacts reload.
        ConfigStore.contacts.value = emptyList(); ConfigStore.currentContact = wispContact
        event(dm(wisp, server.users[1].id, "elsewhere", "e1"))
        waitUntil("the contacts") { ConfigStore.contacts.value.isNotEmpty() }
        assertEquals(listOf<ChatMessage>(), ConfigStore.messages.value)
    }
}
