package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A server (community) as the server list and its actions see it; [member]: the signed-in user is in it (the public list says). */
data class ServerInfo(@JvmField val id: String, @JvmField val name: String, @JvmField val icon: String, @JvmField val description: String,
                      @JvmField val memberCount: Int, @JvmField val isPublic: Boolean, @JvmField val member: Boolean = false) {
    companion object {
        fun fromJson(o: JsonObject) = ServerInfo(o.getString("id"), o.getString("name").decodeHtml(), o.getString("icon"),
            o.getString("description").decodeHtml(), o.getString("members").toIntOrNull() ?: 0, o.getBoolean("public"), o.getBoolean("member"))
    }
}

/** The server currently picked in the server list (its id), null when none is. */
object SelectedServerHolder {
    @JvmField val selectedServer = mutableStateOf<String?>(null)
}

/** The app server's calls about posts and servers. */
object ServerApi {
    /** The object itself, as compiled callers reach it. */
    val INSTANCE get() = this

    /** [createInvite] as compiled code calls it: with the caller's continuation and a mask of defaulted parameters (bit 2 maxUses, 3 expires, 4 channelId). */
    @JvmStatic fun createInvite(session: NavigationController, serverId: String, maxUses: Int, expires: Int, channelId: String?, continuation: kotlin.coroutines.Continuation<Any?>, mask: Int): Any? =
        suspend { createInvite(session, serverId, if (mask and 4 != 0) 0 else maxUses, if (mask and 8 != 0) 0 else expires, if (mask and 16 != 0) null else channelId) }.startCoroutineUninterceptedOrReturn(continuation)

    /** [createInvite] under the other name the files use. */
    @JvmStatic fun fetchResult(session: NavigationController, serverId: String, maxUses: Int, expires: Int, channelId: String?, continuation: kotlin.coroutines.Continuation<Any?>, mask: Int) =
        createInvite(session, serverId, maxUses, expires, channelId, continuation, mask)

    /** One post by id (the root of its thread) and the error text, "" when it loaded. */
    suspend fun fetch(session: NavigationController, tweetId: String): Pair<ReactionItem?, String> {
        val error = mutableStateOf("")
        val result = mutableStateOf<Any?>(null)
        ThreadLoader.load(session, tweetId, error, result)
        return Pair((result.value as ThreadData?)?.root, error.value)
    }

    private fun servers(reply: JsonObject) = (reply["servers"] as? JsonArray).orEmpty().map { ServerInfo.fromJson(it as JsonObject) }

    /** The servers the signed-in user is a member of, in their saved order. */
    suspend fun fetchMyServers(session: NavigationController): List<ServerInfo> =
        servers(ApiService.request("/api/srv/my", buildJsonObject { put("token", session.token) }))

    /** The public servers, for Discover. */
    suspend fun fetchPublicServers(session: NavigationController): List<ServerInfo> =
        servers(ApiService.request("/api/srv/public", buildJsonObject { put("token", session.token) }))

    /** The error text of a reply, "" when it went through. */
    fun error(reply: JsonObject, fallback: String) = if (reply.getBoolean("success")) "" else reply.getString("message").ifEmpty { fallback }

    /** Sends the body with the session's token: the reply, and its error text (null when it went through). */
    suspend fun request(session: NavigationController, path: String, body: RoleUpdateBody): Pair<JsonObject, String?> {
        val reply = ApiService.request(path, JsonObject(body.fields + ("token" to kotlinx.serialization.json.JsonPrimitive(session.token))))
        return reply to error(reply, "Couldn't save. Try again.").ifEmpty { null }
    }
}

/** The scope a [SelectedItemLoader] runs in. */
typealias ItemType = kotlinx.coroutines.CoroutineScope

/** Runs the loader in a scope of its own. */
suspend fun SelectedItemLoader.load() = kotlinx.coroutines.coroutineScope { invoke(this) }

/** Runs the loader in [scope]. */
suspend fun SelectedItemLoader.fetch(scope: ItemType) = invoke(scope)

/** Joins a server, with its password when it has one; the error text, "" when joined ("\u0000needs-code" when a password is needed). */
suspend fun ServerApi.joinServer(session: NavigationController, serverId: String, code: String): String {
    val reply = ApiService.request("/api/srv/join", buildJsonObject { put("token", session.token); put("serverid", serverId); put("code", code) })
    return ServerApi.error(reply, "Couldn't join.").let { if (it == "needs-code") "\u0000needs-code" else it }
}

/** One listener of a wisp's audience: how often they listened, whether they liked it, whether they listened anonymously. */
data class GiftInfoResult(val userId: String, val username: String, val name: String, val avatar: String, val times: Int, val liked: Boolean, val anonymous: Boolean) {
    /** The other meaning of the name: the signed-in session's flow (SessionStore.profile). */
    companion object {
        val session get() = SessionStore.profile
    }
}

/** Adds the signed-in user to a wisp's audience. */
object AudienceApi {
    fun send(token: String, containerId: String, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        ApiService.post("/json/wisp/audience/add", buildJsonObject { put("token", token); put("containerId", containerId) }, continuation)
}

/** The loaded server as the server screens hold it. */
typealias ImageCache = SrvState

/** The same API under the other name the files use. */
typealias QaApi = ServerApi

/** The server a screen shows before its own loads. */
object ContainerDefaults {
    @JvmField val items: List<SrvState> = emptyList()
}

val SrvState.title: String get() = name

/** Loads a server's full state: (the state or null, the error text). */
@JvmName("fetchContainerSuspending") suspend fun ServerApi.fetchContainer(session: NavigationController, serverId: String): Pair<Any?, Any?> =
    EqualityPolicy.openServer(session, serverId).let { Pair(it.first, it.second) }

/** [fetchContainer] as compiled code calls it, with the caller's continuation. */
fun ServerApi.fetchContainer(session: NavigationController, serverId: String, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
    suspend { fetchContainer(session, serverId) }.startCoroutineUninterceptedOrReturn(continuation)

/** Makes an invite link to a server (for [channelId] when given; unlimited uses and no expiry when 0): (the link or "", the error text). */
suspend fun ServerApi.createInvite(session: NavigationController, serverId: String, maxUses: Int = 0, expires: Int = 0, channelId: String? = null): Pair<Any?, Any?> {
    val reply = ApiService.request("/api/srv/invite/create", buildJsonObject {
        put("token", session.token); put("serverid", serverId); put("uses", maxUses); put("expires", expires); put("channelid", channelId.orEmpty())
    })
    return Pair(reply.getString("link"), ServerApi.error(reply, "Couldn't make an invite."))
}

/** Posts the fields [body] puts to [path] with the session's token: (the reply, the error text). */
suspend fun ServerApi.post(session: NavigationController, path: String, body: (JsonObjectBuilder) -> Unit): Pair<Any?, Any?> {
    val reply = ApiService.request(path, JsonObjectBuilder().also { ListKt.putString(it, "token", session.token); body(it) }.build())
    return Pair(reply, ServerApi.error(reply, "That didn't work."))
}
