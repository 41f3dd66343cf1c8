package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A server's channel or category row: [key] is unique in the server's list, [type] "category" or the channel's kind; a text
 * channel's [topic], [slowMode] (seconds) and thread-only switch. */
data class CategoryItem(@JvmField val id: String, @JvmField val key: String, @JvmField val name: String, @JvmField val type: String, @JvmField val parent: String,
                        @JvmField val topic: String = "", @JvmField val slowMode: Int = 0, @JvmField val threadOnly: Boolean = false) : MovableChannel {
    /** The [key] of the category this channel sits in. */
    @JvmField val parentKey = "category:$parent"
    @JvmField val parentId = parent
    @JvmField val label = name
    /** Every message starts a thread: a forum, or a text channel made thread-only. */
    @JvmField val isForum = type == "forum" || threadOnly

    companion object {
        fun fromJson(o: JsonObject) = CategoryItem(o.getString("id"), o.getString("type") + ":" + o.getString("id"), o.getString("name"), o.getString("type"), o.getString("parent"),
            o.getString("topic"), o.getString("slowmode").toIntOrNull() ?: 0, o.getBoolean("threadOnly"))
    }
}

/** A server member: [name] shows (the display name, else the username); the ids of the roles it holds and its title in the server. */
data class MemberInfo(@JvmField val id: String, @JvmField val name: String, @JvmField val avatar: String, @JvmField val username: String = "",
                      @JvmField val displayName: String = "", @JvmField val roleIds: List<String> = emptyList(), @JvmField val title: String = "") {
    @JvmField val userId = id

    companion object {
        fun fromJson(o: JsonObject) = MemberInfo(o.getString("id"), o.getString("displayname").ifEmpty { o.getString("username") }.decodeHtml(), o.getString("avatar"),
            o.getString("username"), o.getString("displayname").decodeHtml(), o.list("roles").map { (it as JsonPrimitive).content }, o.getString("title").decodeHtml())
    }
}

/** A request to join that waits for approval: its id and the asking user's name. */
data class InviteEntry(@JvmField val id: String, @JvmField val name: String)

/** The server a settings screen edits. */
typealias ServerIdHolder = SrvState

/** Bumped when a server's members change, so what lists them reloads. */
object ProfileCounter {
    @JvmField val count = mutableStateOf<Any>(0)
}

fun setBooleanValue(state: MutableValue<Boolean>, value: Boolean) { state.value = value }

private fun JsonObject.list(key: String) = (get(key) as? JsonArray).orEmpty()

/** A server's full state as /api/srv/get sends it. */
fun srvStateFromJson(o: JsonObject) = SrvState(o.getString("id"), o.getString("name").decodeHtml(), o.getString("slug"), o.getString("icon"),
    o.getString("systemChannel"), o.list("channels").map { CategoryItem.fromJson(it as JsonObject) }, o.list("members").map { MemberInfo.fromJson(it as JsonObject) },
    o.getString("owner"), o.getString("description"), o.getBoolean("public"), o.getString("perms").toIntOrNull() ?: 0, o.getBoolean("isOwner"),
    o.getString("top").toLongOrNull() ?: 0, o.list("roles").map { RoleInfo.fromJson(it as JsonObject) }, o.getString("notify"), o.getString("nick"), o.getString("manifesto"), o.getString("manifestoName"),
    o.list("tags").map { (it as JsonPrimitive).content }, o.getBoolean("showCreator"), o.getBoolean("openRoom"), o.getString("verification"),
    o.list("modWords").map { (it as JsonPrimitive).content }, o.getBoolean("modLinks"), o.getString("modMentions").toIntOrNull() ?: 0, o.getString("invited").toIntOrNull() ?: 0)

/** Loads a server's members into [members], or the error text into [errorMessage]. */
@Suppress("UNCHECKED_CAST")
suspend fun fetchMembers(navigation: NavigationController, serverId: String, members: zf2<*>, errorMessage: zf2<String>) {
    val reply = ApiService.request("/api/srv/members", buildJsonObject { put("token", navigation.token); put("serverid", serverId) })
    val error = ServerApi.error(reply, "Couldn't load the members.")
    if (error.isNotEmpty()) errorMessage.value = error
    else (members as zf2<Any?>).value = reply.list("members").map { MemberInfo.fromJson(it as JsonObject) }
}

/** Uploads a server icon's bytes; the icon's URL, "" when the upload failed. */
class SecondCoroutine(private val navigation: NavigationController, private val bytes: ByteArray, completion: Any?, index: Int) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope) = uploadIconBytes(navigation, bytes)
}

/** A reported message waiting for a moderator: why, what it said and who reported it. */
data class ReportRef(@JvmField val id: String, @JvmField val messageId: String, @JvmField val reason: String, @JvmField val text: String = "", @JvmField val by: String = "")

/** The fields of a report's resolution: the report and the action (0 delete the message, 1 dismiss). */
class ResolveRequest(private val report: ReportRef, private val action: Byte) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) {
        ListKt.putString(builder, "reportid", report.id)
        ListKt.putNumber(builder, "action", action)
    }
}

/** A server's audit log, newest first: who changed what. */
class AuditLogRepository(private val session: NavigationController, private val serverId: String) {
    @JvmField var entries: List<JsonObject> = emptyList()

    /** Loads the log into [entries] (the repository's own session and server; the arguments are only there for compiled resumes); the error text. */
    fun fetchAuditLog(ignoredSession: NavigationController?, ignoredServer: String?, completion: kotlin.coroutines.Continuation<Any?>): Any? {
        val state = if (completion is ResumableContinuation && completion.label < 0) completion.also { it.label -= Int.MIN_VALUE } else ResumableContinuation(this, completion)
        val reply = if (state.label == 0) {
            state.label = 1
            ApiService.post("/api/srv/audit", buildJsonObject { put("token", session.token); put("serverid", serverId) }, state).also { if (it === COROUTINE_SUSPENDED) return it }
        } else state.result.also { ResultUtils.throwOnFailure(it) }
        entries = (reply as JsonObject).list("entries").map { it as JsonObject }
        return ServerApi.error(reply, "Couldn't load the audit log.")
    }

    suspend fun load(): String = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { fetchAuditLog(null, null, it) } as String
}
