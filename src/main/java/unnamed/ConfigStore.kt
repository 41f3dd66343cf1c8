/*
 * A process-wide singleton that holds chat state as observable flows: contacts, the open
 * conversation's messages, avatars and whether contacts have been fetched. refreshContacts first
 * seeds an empty list from a cache file, then fetches on the IO dispatcher, parses and publishes a
 * fresh list, and rewrites the cache. clearUnread records per-room read times that parseContacts
 * compares against timestamps, so a cleared mark survives later refreshes. loadDmHistory works on
 * currentContact, which must be set before it is called.
 */
package unnamed

import java.io.File
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import net.ghosttogether.app.App

object ConfigStore {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField var currentContact: Contact? = null
    var loadingContacts = false
    @JvmField val contacts = MutableFlow<List<Contact>>(emptyList())
    val contactsState: StateFlow<List<Contact>> = contacts
    @JvmField val messages = MutableFlow<List<ChatMessage>>(emptyList())
    val messagesState: StateFlow<List<ChatMessage>> = messages
    private val contactsFetched = MutableStateFlow(false)
    val contactsFetchedState: StateFlow<Boolean> = contactsFetched
    var session: ProfileData? = null
    private val lastReadTimes = HashMap<String, Long>()
    @JvmField val avatars = MutableFlow<Map<String, Any>>(emptyMap()); val avatarsState: StateFlow<Map<String, Any>> = avatars
    val lazyHolder: Lazy<Json> = lazy { Json { ignoreUnknownKeys = true } }

    // MARK: Contacts
    @JvmStatic fun clearUnread(roomId: String) {
        // Stores the current time in seconds plus two, and parseContacts counts an entry as unread
        // only when its timestamp is greater than this. With now at 1000 the stored value is 1002,
        // so a message stamped 1001 stays read.
        lastReadTimes[roomId] = System.currentTimeMillis() / 1000 + 2
        contacts.value = contacts.value.map { if (it.userId == roomId) it.copy(unread = false) else it }
    }

    fun joinRoom(profile: ProfileData, id: String) {
        // Sorting makes the id the same whoever joins: ids "b" and "a" both give "a-b".
        val roomId = listOf(profile.userId, id).sorted().joinToString("-")
        val body = buildJsonObject {
            put("roomId", roomId)
            put("username", profile.username)
        }

        SocketIoClient.send(body, "dm/join")

    }

    private fun loadCachedContacts(profile: ProfileData) {
        // The cache only fills an empty list, so it never overwrites contacts already in memory.
        if (contacts.value.isNotEmpty()) return
        // Any failure reading or parsing the cache file is swallowed, and contacts stay as they
        // were.
        try {
            val app = App.instance
            val file = File(app.cacheDir, "contacts.json")
            if (!file.exists()) return
            val json = Network.json.parseToJsonElement(file.readText()) as JsonObject

            val parsed = parseContacts(profile, json)

            if (parsed != null) contacts.value = parsed

        } 

        catch (_: Throwable) 

        {}
    }

    suspend fun refreshContacts(profile: ProfileData) {
        loadCachedContacts(profile)
        val text = withContext(Dispatchers.IO) { AppSuspendLambda(unnamed.runtime.NavigationController(profile), null, 4).start(this) as String? } ?: return
        val json = try {
            Network.json.parseToJsonElement(text) as JsonObject

        } catch (_: Throwable) { return }
        // If the response is not a JSON object or has no contacts array, the method returns early,
        // keeps the previous list and does not set contactsFetched.
        val parsed = parseContacts(profile, json) ?: return
        contacts.value = parsed
        contactsFetched.value = true
        // Keep the fresh list as the cached copy
        withContext(Dispatchers.IO) {
            File(App.instance.cacheDir, "contacts.json").writeText(text)
        }
    }

    private fun parseContacts(profile: ProfileData, json: JsonObject): List<Contact>? {
        val array = json["contacts"] as? JsonArray ?: return null
        val parsed = array.mapNotNull { element ->
            val entry = element as? JsonObject ?: return@mapNotNull null

            // Skip GPT chats and room entries; only direct chats are listed.

            if (str(entry, "is_gpt") == "true" || str(entry, "roomId").isNotEmpty()) return@mapNotNull null

            val userId = str(entry, "userId")

            // Entries whose user id is not exactly 24 characters, and the signed-in user's own
            // entry, are dropped.
            if (userId.length != 24 || userId == profile.userId) return@mapNotNull null

            // Tags are stripped before entities are unescaped, so encoded markup such as
            // "&lt;b&gt;" comes through as text.
            val lastMessage: String = if (str(entry, "isImage") == "true") "\uD83D\uDCF7 Photo" else str(entry, "lastmessage").replace(Regex("<[^>]*>"), "").unescapeHtml().trim()

            val username = str(entry, "username")

            val display = str(entry, "displayname").ifBlank { str(entry, "username") }
            val displayName = display.unescapeHtml()
            val avatarUrl = str(entry, "avatar").avatarUrl()

            val time = (long(entry, "timestamp")).formatRelativeTime()
            val lastEpoch = (long(entry,"timestamp"))

            val read = str(entry,"read") == "true" || str(entry,"lastMessageIsMine") == "true"

            // An entry is unread only when it is neither marked read nor sent by the user, and its
            // timestamp is newer than the read time from clearUnread; rooms that were never
            // cleared compare against 0.
            val unread = !read && long(entry,"timestamp") > (lastReadTimes[userId] ?: 0L)

            Contact(userId,username,displayName,avatarUrl,lastMessage,time,lastEpoch,unread)

        }

        // De-dupe by user id, then sort by last message time
        val unique = parsed.distinctBy { it.userId }
        // distinctBy keeps the first entry for each user id, and the remaining entries are ordered
        // newest first by lastEpoch.
        return unique.sortedWith(compareByDescending<Contact> { it.lastEpoch })
    }

    // MARK: Conversation
    suspend fun loadDmHistory(profile: ProfileData) {
        // currentContact is read once here so that the later comparison can spot a switch made
        // during the request.
        val contact = currentContact ?: return
        val json = ApiService.request("/get/dm/history", buildJsonObject {
            put("token", profile.token)
            put("theirUserId",contact.userId)
            put("limit",100)
        }) as JsonObject
        val array = json["messages"] as? JsonArray ?: return
        // Drop the result if another chat was opened while it loaded
        if (currentContact?.userId != contact.userId) return

        val history = array.mapNotNull { (it as? JsonObject)?.let { m -> parseMessage(m, profile.userId) } }

        // Keep pending messages that the loaded history does not contain yet
        val historyKeys: Set<Pair<String, String>> = history

            .filter { it.isMine }.map { it.text to it.imageUrl }.toHashSet()

        // A pending message is dropped once a message of the user's own in history has the same
        // text and image pair, e.g. a pending ("hi", "") goes away when history holds a mine
        // ("hi", "").
        val pending = messages.value

            .filter { it.pending && (it.text to it.imageUrl) !in historyKeys }
        messages.value = history + pending
    }

    fun parseMessage(json: JsonObject, myUserId: String): ChatMessage? {
        val raw = str(json, "message")
        val isImage = str(json, "isImage") == "true" && str(json, "imageUrl").startsWith("https://chat.example/")
        var gifUrl = ""
        // The first img tag's src becomes the GIF URL only if it has the same fixed prefix as
        // images and contains /static/.
        Regex("<img[^>]*src\\s*=\\s*[\"']([^\"']+)[\"']").find(raw)?.let {
            val url = it.groupValues[1]
            if (url.startsWith("https://chat.example/") && url.contains("/static/")) gifUrl = url
        }
        val audioUrl = str(json, "audioUrl").let { if (it.startsWith("https://chat.example/")) it else "" }
        var message = ""

        // Text is kept only when there is neither audio nor a GIF; tags are removed, then entities
        // are unescaped and whitespace is trimmed.
        if (audioUrl.isEmpty() && gifUrl.isEmpty()) {
            message = raw.replace(Regex("<[^>]*>"), "").unescapeHtml().trim()
        }
        if (message.isEmpty() && !isImage && audioUrl.isEmpty() && gifUrl.isEmpty()) return null

        val userId = str(json, "senderUserId").ifEmpty { str(json, "u1") }

        val epoch = long(json, "timestamp")

        // Without an _id, a fallback id is built: sender u with timestamp 5 gives "u:5:" followed
        // by the hash codes of the text and the audio URL.
        val id = str(json, "_id").ifEmpty { "$userId:$epoch:${message.hashCode()}:${audioUrl.hashCode()}" }

        // audioDuration is parsed as a double and truncated, so "3.7" gives 3 and a missing value
        // gives 0; width and height are read only for images and are 0 otherwise.
        return ChatMessage(id, userId == myUserId, message, if (isImage) str(json, "imageUrl") else gifUrl, epoch.formatRelativeTime(), epoch, audioUrl = audioUrl, audioDuration = (json["audioDuration"] as? JsonPrimitive)?.content?.toDoubleOrNull()?.toInt() ?: 0, isGif = !isImage && gifUrl.isNotEmpty(), imageWidth = (if (isImage) long(json, "imageWidth").toInt() else 0), imageHeight = (if (isImage) long(json, "imageHeight").toInt() else 0))

    }


    /** Where the DM image upload runs. */
    val background = Dispatchers.IO

}
