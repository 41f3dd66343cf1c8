// Stand-in for the app's backend (not to be had): an in-memory HTTP server on this machine that serves the
// endpoints the app calls, with users and posts seeded from users.json and posts.json and changed by the requests,
// the images at the addresses it hands out (uploads, and placeholder images in images/ for the seeds); a seeded song's
// audio is served as silent MP3 frames of its length.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import okio.buffer
import okio.source
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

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
        /** Replies made here (the only ones held), and views made here, added to the seed's count. */
        var replies = 0
        var views = 0
        fun json() = JsonObject(fields + mapOf("timestamp" to JsonPrimitive(time), "likes" to JsonPrimitive(likes.size), "retweets" to JsonPrimitive(reposts.size),
            "comments" to JsonPrimitive(replies), "views" to JsonPrimitive((fields.str("views").toIntOrNull() ?: 0) + views)))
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
    /** The address a user's photo (its file name in the user's "avatar") is served under. */
    fun photoUrl(name: String) = "https://social.example/avatars/" + name.ifBlank { "default.png" }
    /** token -> user id */
    val sessions = HashMap<String, String>()
    private val random = SecureRandom()
    private lateinit var http: HttpServer
    private var port = 0
    /** Servers (communities), their invites and members. */
    val servers = ServerStore(this)
    /** Server insights: the visits, joins and activity on the users' posts recorded here. */
    val analytics = Analytics(this)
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
        "/api/app/contacts" to ::contacts,
        "/get/dm/history" to ::history,
        "/api/app/notify/poll" to ::notifyPoll,
        "/api/app/notifications" to ::notifications,
        "/api/song/lyrics" to ::lyrics,
        "/api/song/lyrics-tap" to ::lyricsTap,
        "/api/song/lyrics/save" to ::saveLyrics,
        "/json/get/me" to { body -> user(body)?.let { buildJsonObject { put("success", true); put("user", it.public()) } } ?: fail("Not logged in") },
        "/api/get/user" to ::getUser,
        "/json/get/tweets" to ::userTweets,
        "/api/user/save/profile" to { body -> edit(body, "displayname", "bio", "url", "location") },
        "/api/header/save" to { body -> edit(body, "headerImage", "headerImageMode", "headerImageZoom", "headerImagePos", "headerImageColor") },
        "/api/header/remove" to { body -> user(body)?.let { it.fields.remove("headerImage"); buildJsonObject { put("success", true) } } ?: fail("Not logged in") },
        "/api/header/upload" to { body -> upload(body) { u, name -> buildJsonObject { put("success", true); put("filename", name) } } },
        "/api/avatar/upload" to { body -> upload(body) { u, name -> u.fields["avatar"] = JsonPrimitive(name)
            emit({ true }, "user/avatar", buildJsonObject { put("userId", u.id); put("avatar", name) })
            buildJsonObject { put("success", true); put("url", photoUrl(name)) } } },
        "/api/tweet/post" to ::post,
        "/tl/upload/image" to ::uploadImage,
        "/tl/upload/song" to ::uploadSong,
        "/api/app/thread" to ::thread,
        "/api/app/media/user" to ::userMedia,
        "/api/srv/analytics" to { body -> user(body)?.let { analytics.summary(it, body) } ?: fail("Not logged in") },
        "/api/srv/analytics/timeline" to { body -> user(body)?.let { analytics.timeline(it, body) } ?: fail("Not logged in") },
        "/api/srv/analytics/timeline/rows" to { body -> user(body)?.let { analytics.rows(it, body) } ?: fail("Not logged in") },
        "/api/srv/analytics/members" to { body -> user(body)?.let { analytics.members(it, body) } ?: fail("Not logged in") },
        "/api/srv/analytics/realtime" to { body -> user(body)?.let { analytics.realtime(it, body) } ?: fail("Not logged in") },
        "/api/user/save/birthday" to { body -> edit(body, "birthday") },
        "/api/song/play" to ::songPlay,
        "/dm/upload/image" to ::uploadDmImage,
        "/api/yt-preview" to { body -> videos[body.str("id")]?.let { (title, channel) -> buildJsonObject { put("title", title); put("channel", channel) } } ?: fail("No such video.") },
    ) + servers.routes
    /** Video link previews by the video's id: its title and channel. */
    val videos = hashMapOf("m00nl1ght42" to ("Lanterns over the hollow" to "Will o' the Wisp"))
    /** Uploaded files by the URL they are served under. */
    val uploads = HashMap<String, ByteArray>()

    /** Starts serving and points the app's placeholder hosts at this server; started again after [stop], it keeps its port and data,
     * but not its Socket.IO sessions. */
    fun start(): BackendServer {
        http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        // Socket.IO polls wait for packets, so each request gets its own thread.
        pool = Executors.newCachedThreadPool()
        http.executor = pool
        sockets.clear()
        http.start()
        port = http.address.port
        System.setProperty("ghost.server", "http://127.0.0.1:$port")
        return this
    }

    private lateinit var pool: java.util.concurrent.ExecutorService

    fun stop() { http.stop(0); pool.shutdownNow() }

    /** Uploaded files by name. */
    val files = HashMap<String, ByteArray>()

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestURI.path == "/socket.io/") return socketIo(exchange)
        val route = routes[exchange.requestURI.path]
        if (route == null && exchange.requestMethod == "GET") image(exchange.requestURI.path)?.let { bytes ->
            exchange.responseHeaders.add("Content-Type", java.net.URLConnection.guessContentTypeFromStream(bytes.inputStream()) ?: "application/octet-stream")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            return exchange.responseBody.use { it.write(bytes) }
        }
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        // Query parameters (GET) join the fields of the JSON body.
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to JsonPrimitive(URLDecoder.decode(it.substringAfter('='), "UTF-8")) }
        if (route == null) synchronized(this) { audio(exchange.requestURI.path) }?.let { bytes ->
            exchange.responseHeaders.add("Content-Type", "audio/mpeg")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            return exchange.responseBody.use { it.write(bytes) }
        }
        val reply = if (route == null) null else synchronized(this) {
            route(JsonObject((if (type.startsWith("multipart/")) multipart(exchange, type) else
                Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString().ifEmpty { "{}" }).jsonObject) + query))
        }
        // The avatar upload answers with the new photo's address as plain text.
        val plain = (reply?.get("url") as? JsonPrimitive)?.takeIf { exchange.requestURI.path == "/api/avatar/upload" }?.content
        val out = (plain ?: (reply ?: buildJsonObject { put("success", false); put("message", "Not found") }).toString()).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (reply == null) 404 else 200, out.size.toLong())
        exchange.responseBody.use { it.write(out) }
    }

    /** The bytes served at a URL's path: an upload kept by its URL, a file uploaded under that name, or a seed's placeholder image beside the seed. */
    private fun image(path: String): ByteArray? = synchronized(this) {
        uploads.entries.firstOrNull { java.net.URI(it.key).path == path }?.value ?: files[path.substringAfterLast('/')]
    } ?: javaClass.getResource("/server/images/" + path.substringAfterLast('/'))?.readBytes()

    /** A new post by the signed-in user, first in the feed; with "replyto" (or a comment's "target_tweet_id"), a reply to that post. */
    private fun post(body: JsonObject): JsonObject {
        val user = user(body) ?: return fail("Not logged in")
        val text = body.str("message")
        if (text.isBlank() && (body["images"] as? JsonArray).isNullOrEmpty() && body["song"] == null) return fail("Write something first.")
        // A comment (the thread's reply) names its post in target_tweet_id.
        val parentId = if (body["is_comment"]?.jsonPrimitive?.booleanOrNull == true) body.str("target_tweet_id") else body.str("replyto")
        val parent = posts.firstOrNull { it.id == parentId }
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
        if (parent != null) parent.replies++
        return buildJsonObject { put("success", true); put("id", id) }
    }

    /** A post with the chain of posts it replies to (oldest first) and its replies, each with its own replies and their count;
     * a view of the post by anyone but its author. */
    private fun thread(body: JsonObject): JsonObject {
        val user = user(body) ?: return fail("Not logged in")
        val post = posts.firstOrNull { it.id == body.str("tweetid") } ?: return fail("This post was deleted.")
        if (user.id != post.fields.str("userid")) { post.views++; analytics.record("view", user, post) }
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

    /** The user's fields as others may see them, with follower counts. */
    private fun User.public() = JsonObject(fields - "password" - "email" + mapOf("_id" to JsonPrimitive(id),
        "num_o_followers" to JsonPrimitive(fields.str("followers").toIntOrNull() ?: 0), "num_o_following" to JsonPrimitive(fields.str("following").toIntOrNull() ?: 0)))

    private fun getUser(body: JsonObject): JsonObject {
        val me = user(body) ?: return fail("Not logged in")
        val user = users.firstOrNull { it.id == body.str("userid") } ?: return fail("No such user")
        return buildJsonObject { put("success", true); put("user", user.public()); put("itsMe", user === me); put("IfollowThem", false) }
    }

    private fun userTweets(body: JsonObject): JsonObject {
        if (user(body) == null) return fail("Not logged in")
        return buildJsonObject { put("tweets", JsonArray(posts.filter { it.fields.str("username") == body.str("username") }.take(20).map { it.json() })) }
    }

    /** A page of the images of the user's posts, newest first, as served from the content host; "more" while some are left. */
    private fun userMedia(body: JsonObject): JsonObject {
        val media = posts.filter { it.fields.str("userid") == body.str("userid") }.flatMap { post ->
            val info = (post.fields["imagesINFO"] as? JsonArray).orEmpty().map { it.jsonObject.str("url") to it.jsonObject }
            (info + (post.fields["images"] as? JsonArray).orEmpty().map { it.jsonPrimitive.content to JsonObject(emptyMap()) }).map { (url, size) ->
                buildJsonObject { put("postId", post.id); put("type", if (url.endsWith(".gif")) "gif" else "image"); put("url", url.replace("://social.example/", "://content.example/"))
                    put("poster", ""); put("w", size["width"] ?: JsonNull); put("h", size["height"] ?: JsonNull) }
            }
        }
        val skip = body.str("skip").toInt()
        return buildJsonObject { put("success", true); put("items", JsonArray(media.drop(skip).take(body.str("limit").toInt())))
            put("total", media.size); put("more", skip + body.str("limit").toInt() < media.size) }
    }

    /** Copies the named fields that the body holds onto the signed-in user. */
    private fun edit(body: JsonObject, vararg keys: String): JsonObject {
        val user = user(body) ?: return fail("Not logged in")
        for (key in keys) body[key]?.let { user.fields[key] = it }
        return buildJsonObject { put("success", true) }
    }

    private fun upload(body: JsonObject, reply: (User, String) -> JsonObject): JsonObject {
        val user = user(body) ?: return fail("Not logged in")
        return reply(user, body.str("upload").ifEmpty { return fail("No file") })
    }

    /** home: others' posts newer than "since"; notifications: others' likes and reposts of the user's posts. */
    private fun badges(body: JsonObject): JsonObject {
        val user = user(body) ?: return fail("Not logged in")
        val since = body.str("since").toLongOrNull() ?: 0
        val count = when (body.str("kind")) {
            "home" -> posts.count { it.time > since && it.fields.str("userid") != user.id }
            "notifications" -> posts.filter { it.fields.str("userid") == user.id }.sumOf { (it.likes - user.id).size + (it.reposts - user.id).size }
            "messages" -> dms.values.sumOf { room -> room.count { it.str("u2") == user.id && it.str("timestamp").toLong() > since } }
            else -> return fail("Unknown badge")
        }
        return buildJsonObject { put("success", true); put("count", count) }
    }

    /** A Socket.IO client: the packets waiting for its next poll, the DM rooms it joined and the username it joined them as. */
    class SocketSession(val sid: String) {
        val out = LinkedBlockingQueue<String>()
        val rooms = HashSet<String>()
        var username = ""
        var pongs = 0
    }

    /** Sends an event to the Socket.IO clients [to] picks. */
    private fun emit(to: (SocketSession) -> Boolean, event: String, data: JsonObject) {
        for (s in sockets.values) if (to(s)) s.out.add("42" + JsonArray(listOf(JsonPrimitive(event), data)))
    }
    val sockets = ConcurrentHashMap<String, SocketSession>()
    /** DM room id ("a-b", the two user ids sorted) -> its messages, oldest first */
    val dms = HashMap<String, MutableList<JsonObject>>()
    var pingIntervalMs = 25_000L

    /** Engine.IO v4 long polling: GET without sid opens, GET with sid waits for packets (a ping when none), POST sends packets. */
    private fun socketIo(exchange: HttpExchange) {
        val sid = exchange.requestURI.rawQuery.orEmpty().split('&').firstOrNull { it.startsWith("sid=") }?.substringAfter('=')
        val session = sid?.let { sockets[it] }
        val reply = when {
            sid == null -> SocketSession(ByteArray(10).also(random::nextBytes).joinToString("") { "%02x".format(it) }).let {
                sockets[it.sid] = it
                "0" + buildJsonObject { put("sid", it.sid); put("upgrades", JsonArray(emptyList())); put("pingInterval", pingIntervalMs); put("pingTimeout", 20000); put("maxPayload", 1000000) }
            }
            session == null -> null
            exchange.requestMethod == "POST" -> "ok".also { exchange.requestBody.readBytes().decodeToString().split('\u001e').forEach { packet(session, it) } }
            else -> (listOf(session.out.poll(pingIntervalMs, TimeUnit.MILLISECONDS) ?: "2") + generateSequence { session.out.poll() }).joinToString("\u001e")
        }
        val bytes = (reply ?: "Session ID unknown").toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/plain; charset=UTF-8")
        exchange.sendResponseHeaders(if (reply == null) 400 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun packet(session: SocketSession, packet: String) {
        when {
            packet == "40" -> session.out.add("40" + buildJsonObject { put("sid", session.sid) })
            packet == "1" -> sockets.remove(session.sid)
            // A pong is only counted here. An Engine.IO server closes a session whose pong doesn't
            // arrive within pingTimeout, or whose client stops polling. This stub never does: a
            // session is dropped only by a "1" close packet or by clearing the sessions in start.
            packet == "3" -> session.pongs++
            packet.startsWith("42") -> {
                val event = Json.parseToJsonElement(packet.substring(2)).jsonArray
                val data = event.getOrNull(1) as? JsonObject ?: JsonObject(emptyMap())
                synchronized(this) {
                    when (event[0].jsonPrimitive.content) {
                        "dm/join" -> { session.rooms += data.str("roomId"); session.username = data.str("username") }
                        "dm/send" -> {
                            val room = listOf(data.str("u1"), data.str("u2")).sorted().joinToString("-")
                            val list = dms.getOrPut(room) { ArrayList() }
                            val message = JsonObject(data + mapOf("_id" to JsonPrimitive("%024x".format(0x6a0000000L + dms.values.sumOf { it.size })),
                                "senderUserId" to JsonPrimitive(data.str("u1")), "timestamp" to JsonPrimitive(System.currentTimeMillis() / 1000)))
                            list += message
                            emit({ it === session || room in it.rooms }, "dm/message", message)
                        }
                    }
                }
            }
        }
    }

    /** The user's DM partners, each with the last message of their room. */
    private fun contacts(body: JsonObject): JsonObject {
        val user = user(body) ?: return fail("Not logged in")
        val mine = dms.filterKeys { user.id in it.split('-') }.filterValues { it.isNotEmpty() }
        return buildJsonObject {
            put("contacts", JsonArray(mine.map { (room, list) ->
                val other = users.first { it.id != user.id && it.id in room.split('-') }
                val last = list.last()
                buildJsonObject {
                    put("userId", other.id); put("username", other.str("username")); put("displayname", other.str("displayname")); put("avatar", other.str("avatar"))
                    put("lastmessage", last.str("message")); put("isImage", last.str("isImage")); put("timestamp", last.str("timestamp").toLong())
                    put("lastMessageIsMine", last.str("u1") == user.id)
                }
            }))
        }
    }

    /** The last "limit" messages between the user and theirUserId; the user's clients are told that these are read. */
    private fun history(body: JsonObject): JsonObject {
        val user = user(body) ?: return fail("Not logged in")
        val list = dms[listOf(user.id, body.str("theirUserId")).sorted().joinToString("-")].orEmpty()
        emit({ it.username == user.str("username") }, "notify/clear", buildJsonObject { put("kind", "dm"); put("userId", body.str("theirUserId")) })
        return buildJsonObject { put("messages", JsonArray(list.takeLast(body.str("limit").toIntOrNull() ?: 50))) }
    }

    /** What to notify the user of: messages sent to them after "since" (seconds). */
    private fun notifyPoll(body: JsonObject): JsonObject {
        val user = user(body) ?: return fail("Not logged in")
        val since = body.str("since").toLongOrNull() ?: 0
        return buildJsonObject {
            put("success", true)
            put("messages", JsonArray(dms.values.flatten().filter { it.str("u2") == user.id && it.str("timestamp").toLong() > since }))
        }
    }

    /** Others' likes and reposts of the user's posts, newest post first: who did what, to which post. */
    private fun notifications(body: JsonObject): JsonObject {
        val user = user(body) ?: return fail("Not logged in")
        val list = posts.filter { it.fields.str("userid") == user.id }.flatMap { post ->
            listOf("liked" to post.likes, "reposted" to post.reposts).flatMap { (what, ids) -> (ids - user.id).map { id -> users.first { it.id == id } }.map { who ->
                buildJsonObject {
                    put("id", "$what-${post.id}-${who.id}"); put("title", "${who.str("displayname")} $what your post"); put("body", post.fields.str("text"))
                    put("timestamp", post.time); put("avatar", who.str("avatar")); put("badge", if (what == "liked") "\u2764\uFE0F" else "\uD83D\uDD01"); put("postId", post.id)
                }
            } }
        }
        return buildJsonObject { put("success", true); put("notifications", JsonArray(list)) }
    }

    /** A post's song lyrics: its lines as written, and each listener's taps (line index -> start times in seconds). */
    class Song(var text: String) {
        val taps = HashMap<String, HashMap<Int, MutableList<Double>>>()
        /** Lines of the text; an empty line is a gap, a "[...]" line a label that is not timed. */
        val lines get() = text.lines().map { it.trim() }.dropWhile { it.isEmpty() }.dropLastWhile { it.isEmpty() }
        fun average(times: List<Double>?) = times?.takeIf { it.isNotEmpty() }?.average()
    }
    val songs = HashMap<String, Song>()

    /** The post's song, its lyrics first read from the post's HTML ("<p>" paragraphs, "<br>" lines). */
    fun song(tweetId: String): Song? = songs.getOrPut(tweetId) {
        val html = (posts.firstOrNull { it.id == tweetId }?.fields?.get("song") as? JsonObject)?.str("lyrics") ?: return null
        Song(html.replace(Regex("</p>\\s*<p>"), "\n\n").replace(Regex("<br\\s*/?>"), "\n").replace(Regex("<[^>]+>"), ""))
    }

    private fun listener(body: JsonObject) = user(body)?.id ?: body.str("anonId").takeIf { it.isNotEmpty() }?.let { "anon:$it" }

    /** Lines, everyone's average time per line, how many listeners tapped, the owner, and the caller's own times and counts. */
    private fun lyrics(body: JsonObject): JsonObject {
        val post = posts.firstOrNull { it.id == body.str("tweetid") } ?: return fail("No such post")
        val song = song(post.id) ?: return fail("No song")
        val mine = listener(body)?.let { song.taps[it] }.orEmpty()
        val n = song.lines.size
        return buildJsonObject {
            put("success", true)
            put("lines", JsonArray(song.lines.map { buildJsonObject { put("text", it); put("gap", it.isEmpty()); put("label", it.startsWith("[") && it.endsWith("]")) } }))
            put("times", JsonArray(List(n) { i -> JsonPrimitive(song.average(song.taps.values.flatMap { it[i].orEmpty() })) }))
            put("mappers", song.taps.count { it.value.isNotEmpty() })
            put("owner", post.fields.str("username"))
            put("mine", JsonArray(List(n) { i -> JsonPrimitive(song.average(mine[i])) }))
            put("mineCount", JsonArray(List(n) { i -> JsonPrimitive(mine[i]?.size ?: 0) }))
        }
    }

    /** Stores one tap: line i starts at t seconds for the caller; n must be the song's line count. Answers the caller's average and count. */
    private fun lyricsTap(body: JsonObject): JsonObject {
        val song = song(body.str("tweetid")) ?: return fail("No song")
        val who = listener(body) ?: return fail("No listener")
        val i = body.str("i").toIntOrNull() ?: return fail("No line")
        val t = body.str("t").toDoubleOrNull() ?: return fail("No time")
        if (body.str("n").toIntOrNull() != song.lines.size || i !in song.lines.indices) return fail("Lyrics changed")
        val times = song.taps.getOrPut(who) { HashMap() }.getOrPut(i) { ArrayList() }.apply { add(t) }
        return buildJsonObject { put("success", true); put("mine", song.average(times)); put("mineCount", times.size) }
    }

    /** The post's author replaces the lyrics; every timing is cleared. */
    private fun saveLyrics(body: JsonObject): JsonObject {
        val user = user(body) ?: return fail("Not logged in")
        val post = posts.firstOrNull { it.id == body.str("tweetid") } ?: return fail("No such post")
        if (post.fields.str("userid") != user.id) return fail("Only the song's owner can edit its lyrics")
        val song = song(post.id) ?: return fail("No song")
        song.text = body.str("lyrics")
        song.taps.clear()
        return buildJsonObject { put("success", true) }
    }

    /** A seeded song's audio, by its URL's path: silent MPEG-1 layer III frames (32 kbit/s, 32 kHz, mono: 144 bytes and 36 ms
     * each) for the song's "duration" in seconds. */
    private fun audio(path: String): ByteArray? {
        val song = posts.mapNotNull { it.fields["song"] as? JsonObject }.firstOrNull { java.net.URI(it.str("url")).path == path } ?: return null
        val frames = Math.round((song.str("duration").toDoubleOrNull() ?: return null) / 0.036).toInt()
        val header = byteArrayOf(-1, 0xFB.toByte(), 0x18, 0xC0.toByte())
        return ByteArray(frames * 144).also { for (i in 0 until frames) header.copyInto(it, i * 144) }
    }

    /** Plays counted per post. */
    val plays = HashMap<String, Int>()

    /** Counts one play of a post's song (and records who played it, when signed in). */
    private fun songPlay(body: JsonObject): JsonObject {
        val post = posts.firstOrNull { it.id == body.str("tweetid") } ?: return fail("No such post")
        analytics.record("play", user(body), post)
        return buildJsonObject { put("success", true); put("plays", synchronized(plays) { plays.merge(post.id, 1, Int::plus)!! }) }
    }

    /** Keeps an image sent in a DM (a file part and the sender's token) and answers its URL on the chat host and its size. */
    private fun uploadDmImage(body: JsonObject): JsonObject {
        if (user(body) == null) return fail("Not logged in")
        val bytes = body.str("file").toByteArray(Charsets.ISO_8859_1)
        val image = javax.imageio.ImageIO.read(bytes.inputStream()) ?: return fail("That file isn't an image.")
        val url = "https://chat.example/dm/images/${uploads.size + 1}.img"
        uploads[url] = bytes
        return buildJsonObject { put("success", true); put("image", url); put("width", image.width); put("height", image.height) }
    }
}

/** A multipart form's fields; a file part is stored in [files], its new name is the field "upload" and its bytes (as
 * Latin-1 text) the part's own field. */
private fun BackendServer.multipart(exchange: HttpExchange, type: String): JsonObject {
    val fields = HashMap<String, JsonElement>()
    okhttp3.MultipartReader(exchange.requestBody.source().buffer(), type.substringAfter("boundary=")).use { reader ->
        while (true) {
            val part = reader.nextPart() ?: break
            val disposition = part.headers["Content-Disposition"].orEmpty()
            val name = disposition.substringAfter("name=\"").substringBefore('"')
            val bytes = part.body.readByteArray()
            if ("filename=" in disposition) {
                val file = "%016x.jpg".format(java.util.Random().nextLong())
                files[file] = bytes
                fields["upload"] = JsonPrimitive(file)
                fields[name] = JsonPrimitive(String(bytes, Charsets.ISO_8859_1))
            } else fields[name] = JsonPrimitive(bytes.decodeToString())
        }
    }
    return JsonObject(fields)
}

private fun Map<String, JsonElement>.str(key: String) = (this[key] as? JsonPrimitive)?.content.orEmpty()
