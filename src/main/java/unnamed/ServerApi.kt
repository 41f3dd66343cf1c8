package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A server (community) as the server list and its actions see it. */
data class ServerInfo(@JvmField val id: String, @JvmField val name: String, @JvmField val icon: String, @JvmField val description: String,
                      @JvmField val memberCount: Int, @JvmField val isPublic: Boolean) {
    companion object {
        fun fromJson(o: JsonObject) = ServerInfo(o.getString("id"), o.getString("name").decodeHtml(), o.getString("icon"),
            o.getString("description").decodeHtml(), o.getString("members").toIntOrNull() ?: 0, o.getBoolean("public"))
    }
}

/** The server currently picked in the server list (its id), null when none is. */
object SelectedServerHolder {
    @JvmField val selectedServer = mutableStateOf<String?>(null)
}

/** The app server's calls about posts and servers. */
object ServerApi {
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
        servers(GiftApi.request("/api/srv/my", buildJsonObject { put("token", session.token) }))

    /** The public servers, for Discover. */
    suspend fun fetchPublicServers(session: NavigationController): List<ServerInfo> =
        servers(GiftApi.request("/api/srv/public", buildJsonObject { put("token", session.token) }))

    /** The error text of a reply, "" when it went through. */
    fun error(reply: JsonObject, fallback: String) = if (reply.getBoolean("success")) "" else reply.getString("message").ifEmpty { fallback }

    /** Sends the body with the session's token: the reply, and its error text (null when it went through). */
    suspend fun request(session: NavigationController, path: String, body: RoleUpdateBody): Pair<JsonObject, String?> {
        val reply = GiftApi.request(path, JsonObject(body.fields + ("token" to kotlinx.serialization.json.JsonPrimitive(session.token))))
        return reply to error(reply, "Couldn't save. Try again.").ifEmpty { null }
    }
}

/** The scope a [SelectedItemLoader] runs in. */
typealias ItemType = kotlinx.coroutines.CoroutineScope

/** Runs the loader in a scope of its own. */
suspend fun SelectedItemLoader.load() = kotlinx.coroutines.coroutineScope { invoke(this) }

/** Runs the loader in [scope]. */
suspend fun SelectedItemLoader.fetch(scope: ItemType) = invoke(scope)
