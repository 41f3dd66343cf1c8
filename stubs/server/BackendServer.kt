// Stand-in for the app's backend (not to be had): an in-memory HTTP server on this machine that serves the
// endpoints the app calls, with users and posts seeded from users.json and posts.json and changed by the requests.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom

class BackendServer {
    class User(val fields: MutableMap<String, JsonElement>) {
        fun str(key: String) = (fields[key] as? JsonPrimitive)?.content ?: ""
        val id get() = str("id")
    }

    class Post(val fields: Map<String, JsonElement>, val time: Long) {
        val id = fields.str("_id")
        /** user ids */
        val likes = HashSet<String>()
        val reposts = HashSet<String>()
        fun json() = JsonObject(fields + mapOf("timestamp" to JsonPrimitive(time), "likes" to JsonPrimitive(likes.size), "retweets" to JsonPrimitive(reposts.size)))
    }

    val users: List<User> = Json.parseToJsonElement(javaClass.getResource("/server/users.json")!!.readText()).jsonArray
        .map { User(it.jsonObject.toMutableMap()) }
    /** Newest first: 50 posts made from the seeds in posts.json, half an hour apart. */
    val posts: MutableList<Post> = Json.parseToJsonElement(javaClass.getResource("/server/posts.json")!!.readText()).jsonArray.let { seeds ->
        val now = System.currentTimeMillis() / 1000
        List(50) { i ->
            val seed = seeds[i % seeds.size].jsonObject
            val user = users.first { it.str("username") == seed.str("username") }
            Post(seed + mapOf("_id" to JsonPrimitive("%024x".format(0x5f3c000000L + i)), "text" to JsonPrimitive("${seed.str("text")} #${50 - i}"),
                "userid" to JsonPrimitive(user.id), "displayname" to JsonPrimitive(user.str("displayname")), "avatar" to JsonPrimitive(user.str("avatar"))), now - i * 1800L)
        }.toMutableList()
    }
    /** token -> user id */
    val sessions = HashMap<String, String>()
    private val random = SecureRandom()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val routes = mapOf<String, (JsonObject) -> JsonObject>(
        "/api/user/login" to ::login,
        "/api/timeline" to ::timeline,
        "/api/app/feed/older" to ::older,
        "/api/app/my/actions" to ::myActions,
        "/api/tweet/like" to { body -> act(body, Post::likes, true) },
        "/api/tweet/unlike" to { body -> act(body, Post::likes, false) },
        "/api/tweet/retweet" to { body -> act(body, Post::reposts, true) },
        "/api/tweet/unretweet" to { body -> act(body, Post::reposts, false) },
        "/api/app/badges" to ::badges,
        "/api/tweet/post" to ::post,
        "/tl/upload/image" to ::uploadImage,
        "/tl/upload/song" to ::uploadSong,
        "/api/app/thread" to ::thread,
    )
    /** Uploaded files by the URL they are served under. */
    val uploads = HashMap<String, ByteArray>()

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
        // Query parameters (GET) join the fields of the JSON body.
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to JsonPrimitive(URLDecoder.decode(it.substringAfter('='), "UTF-8")) }
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val bytes = exchange.requestBody.readBytes()
        val fields = if (type.startsWith("multipart/form-data")) multipart(bytes, type.substringAfter("boundary="))
            else Json.parseToJsonElement(bytes.decodeToString().ifEmpty { "{}" }).jsonObject
        val reply = if (route == null) null else synchronized(this) { route(JsonObject(fields + query)) }
        val out = (reply ?: buildJsonObject { put("success", false); put("message", "Not found") }).toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (reply == null) 404 else 200, out.size.toLong())
        exchange.responseBody.use { it.write(out) }
    }

    /** The form's fields; a file part's bytes as a Latin-1 string. */
    private fun multipart(body: ByteArray, boundary: String): JsonObject = JsonObject(String(body, Charsets.ISO_8859_1).split("--$boundary")
        .filter { "\r\n\r\n" in it }.associate { part ->
            part.substringBefore("\r\n\r\n").substringAfter("name=\"").substringBefore('"') to JsonPrimitive(part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
        })

    /** A new post by the signed-in user, first in the feed; with "replyto", a reply to that post. */
    private fun post(body: JsonObject): JsonObject {
        val user = user(body) ?: return fail("Not logged in")
        val text = body.str("message")
        if (text.isBlank() && (body["images"] as? JsonArray).isNullOrEmpty() && body["song"] == null) return fail("Write something first.")
        val parent = posts.firstOrNull { it.id == body.str("replyto") }
        val id = "%024x".format(0x6a00000000L + posts.size + random.nextInt(1 shl 20) * 1000L)
        val fields = buildMap<String, JsonElement> {
            put("_id", JsonPrimitive(id)); put("text", JsonPrimitive(text))
            for (key in listOf("username", "displayname", "avatar")) put(key, JsonPrimitive(user.str(key)))
            put("userid", JsonPrimitive(user.id))
            body["imagesINFO"]?.let { put("imagesINFO", it) }
            body["song"]?.let { put("song", it) }
            if (parent != null) { put("reply", JsonPrimitive(true)); put("replyto", JsonPrimitive(parent.id)); put("replying_to_username", JsonPrimitive(parent.fields.str("username"))) }
        }
        posts.add(0, Post(fields, System.currentTimeMillis() / 1000))
        return buildJsonObject { put("success", true); put("id", id) }
    }

    /** A post with the chain of posts it replies to (oldest first) and its replies, each with its own replies and their count. */
    private fun thread(body: JsonObject): JsonObject {
        if (user(body) == null) return fail("Not logged in")
        val post = posts.firstOrNull { it.id == body.str("tweetid") } ?: return fail("This post was deleted.")
        fun replies(of: Post) = posts.filter { it.fields.str("replyto") == of.id }.reversed()
        val above = generateSequence(post) { p -> posts.firstOrNull { it.id == p.fields.str("replyto") } }.drop(1).toList().reversed()
        return buildJsonObject {
            put("success", true); put("post", post.json()); put("above", JsonArray(above.map { it.json() }))
            put("replies", JsonArray(replies(post).map { reply ->
                val nested = replies(reply)
                JsonObject(reply.json() + mapOf("replies" to JsonArray(nested.map { it.json() }), "replyCount" to JsonPrimitive(nested.size)))
            }))
        }
    }

    /** Keeps an uploaded image (PNG, JPEG, GIF) and answers its URL and size. */
    private fun uploadImage(body: JsonObject): JsonObject {
        if (user(body) == null) return fail("Not logged in")
        val bytes = body.str("file").toByteArray(Charsets.ISO_8859_1)
        val image = javax.imageio.ImageIO.read(bytes.inputStream()) ?: return fail("That file isn't an image.")
        val url = "https://app.example/uploads/${uploads.size + 1}.img"
        uploads[url] = bytes
        return buildJsonObject { put("success", true); put("image", url); put("width", image.width); put("height", image.height) }
    }

    /** Keeps an uploaded song and answers its URL. */
    private fun uploadSong(body: JsonObject): JsonObject {
        if (user(body) == null) return fail("Not logged in")
        val url = "https://app.example/uploads/${uploads.size + 1}.mp3"
        uploads[url] = body.str("file").toByteArray(Charsets.ISO_8859_1)
        return buildJsonObject { put("success", true); put("song", url) }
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

    private fun user(body: JsonObject) = sessions[body.str("token")]?.let { id -> users.first { it.id == id } }

    private fun timeline(body: JsonObject): JsonObject {
        if (user(body) == null) return fail("Not logged in")
        return buildJsonObject { put("data", JsonArray(posts.take(20).map { it.json() })) }
    }

    /** Posts older than "before" (seconds), newest first, at most "limit" of them. */
    private fun older(body: JsonObject): JsonObject {
        val before = body.str("before").toLongOrNull() ?: Long.MAX_VALUE
        val older = posts.filter { it.time < before }
        val limit = body.str("limit").toIntOrNull() ?: 20
        return buildJsonObject { put("posts", JsonArray(older.take(limit).map { it.json() })); put("more", older.size > limit) }
    }

    private fun myActions(body: JsonObject): JsonObject {
        val user = user(body) ?: return fail("Not logged in")
        val mine = (body["ids"] as? JsonArray).orEmpty().mapNotNull { id -> posts.firstOrNull { it.id == (id as? JsonPrimitive)?.content } }
        return buildJsonObject {
            put("success", true)
            put("liked", JsonArray(mine.filter { user.id in it.likes }.map { JsonPrimitive(it.id) }))
            put("reposted", JsonArray(mine.filter { user.id in it.reposts }.map { JsonPrimitive(it.id) }))
        }
    }

    /** Like, unlike, repost or unrepost: adds or removes the user in the post's set; fails when nothing would change. */
    private fun act(body: JsonObject, set: (Post) -> MutableSet<String>, add: Boolean): JsonObject {
        val user = user(body) ?: return fail("Not logged in")
        val post = posts.firstOrNull { it.id == body.str("tweetid") } ?: return fail("No such post")
        val changed = if (add) set(post).add(user.id) else set(post).remove(user.id)
        return if (changed) buildJsonObject { put("success", true) } else fail("Already done")
    }

    /** home: others' posts newer than "since"; notifications: others' likes and reposts of the user's posts. */
    private fun badges(body: JsonObject): JsonObject {
        val user = user(body) ?: return fail("Not logged in")
        val since = body.str("since").toLongOrNull() ?: 0
        val count = when (body.str("kind")) {
            "home" -> posts.count { it.time > since && it.fields.str("userid") != user.id }
            "notifications" -> posts.filter { it.fields.str("userid") == user.id }.sumOf { (it.likes - user.id).size + (it.reposts - user.id).size }
            else -> return fail("Unknown badge")
        }
        return buildJsonObject { put("success", true); put("count", count) }
    }
}

private fun Map<String, JsonElement>.str(key: String) = (this[key] as? JsonPrimitive)?.content.orEmpty()
