/*
 * Small helpers for the server and invite flows: type aliases, a float-state setter, a server-page
 * route, a boolean JSON read, and CreateResult. createServer posts the token, name, description
 * and url and maps the reply through created. createInvite turns ServerApi's pair into the same
 * shape. Callers can destructure either result as (id, error).
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The navigator a created server opens in. */
typealias ProfileState = Navigator

/** The server an invite is shared for. */
typealias ServerHeader = ServerInfo

/** The header editor's framing values. */
typealias tr2 = MutableFloatState

/**
 * Sets the state's float through its floatValue property.
 */
fun MutableFloatState.i(value: Float) { floatValue = value }

object Routes {
    /** Opens the server's page. */
    fun open(nav: Navigator, serverId: String) = nav.open("server/$serverId")
}

object JsonFields {
    fun isTrue(json: JsonObject, key: String) = json.getBoolean(key)
}

/** A create call's outcome: the new id (j), or "" and the error text (k). */
class CreateResult(@JvmField val j: String, @JvmField val k: String) {
    operator fun component1() = j
    operator fun component2() = k
}

/**
 * A reply with success true gives (the value at key, ""). Any other reply gives ("", its message);
 * for example, success false with message "Name taken" gives ("", "Name taken").
 */
private fun created(reply: JsonObject, key: String) =
    if (reply.getBoolean("success")) CreateResult(reply.getString(key), "") else CreateResult("", reply.getString("message"))

suspend fun EqualityPolicy.createServer(session: NavigationController, name: String, description: String, url: String) =
    created(ApiService.request("/api/srv/create", buildJsonObject { put("token", session.token); put("name", name); put("description", description); put("url", url) }), "id")

/**
 * The pair's first half becomes the id and the second half the error text.
 */
suspend fun EqualityPolicy.createInvite(session: NavigationController, serverId: String, maxUses: Int, expiresHours: Int) =
    ServerApi.createInvite(session, serverId, maxUses, expiresHours).let { CreateResult(it.first as String, it.second as String) }
