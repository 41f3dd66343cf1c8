// Stand-in for the app's backend (not to be had): an in-memory HTTP server on this machine that serves the
// endpoints the app calls, with users seeded from users.json and changed by the requests.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.net.InetSocketAddress
import java.security.SecureRandom

class BackendServer {
    class User(val fields: MutableMap<String, JsonElement>) {
        fun str(key: String) = (fields[key] as? JsonPrimitive)?.content ?: ""
        val id get() = str("id")
    }

    val users: List<User> = Json.parseToJsonElement(javaClass.getResource("/server/users.json")!!.readText()).jsonArray
        .map { User(it.jsonObject.toMutableMap()) }
    /** token -> user id */
    val sessions = HashMap<String, String>()
    private val random = SecureRandom()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val routes = mapOf<String, (JsonObject) -> JsonObject>(
        "/api/user/login" to ::login,
    )

    /** Starts serving and points the app's placeholder hosts at this server. */
    fun start(): BackendServer {
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        System.setProperty("ghost.server", "http://127.0.0.1:${http.address.port}")
        return this
    }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val route = routes[exchange.requestURI.path]
        val reply = if (route == null) null else synchronized(this) {
            route(Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString().ifEmpty { "{}" }).jsonObject)
        }
        val bytes = (reply ?: buildJsonObject { put("success", false); put("message", "Not found") }).toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (reply == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun fail(message: String) = buildJsonObject { put("success", false); put("message", message) }

    private fun login(body: JsonObject): JsonObject {
        val id = body["id"]?.jsonPrimitive?.content.orEmpty().trim()
        val user = users.firstOrNull { it.str("username").equals(id, true) || it.str("email").equals(id, true) }
        if (user == null || user.str("password") != body["password"]?.jsonPrimitive?.content) {
            return fail("<b>Wrong</b> username or password.&nbsp;Check them and try again.")
        }
        if (user.str("deactivated") == "true") {
            if (body["reactivate"]?.jsonPrimitive?.booleanOrNull != true) return buildJsonObject { put("success", false); put("deactivated", true) }
            user.fields.remove("deactivated")
        }
        val token = ByteArray(32).also(random::nextBytes).joinToString("") { "%02x".format(it) }
        sessions[token] = user.id
        return buildJsonObject {
            put("success", true); put("token", token); put("userid", user.id)
            for (key in listOf("username", "displayname", "avatar", "theme", "color")) put(key, user.str(key))
        }
    }
}
