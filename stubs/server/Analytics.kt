// The backend replacement's server insights (/api/srv/analytics*): visits, joins and post activity kept as events, summed per request.
package server

import kotlinx.serialization.json.*
import kotlin.random.Random

class Analytics(private val backend: BackendServer) {
    class Visit(val server: String, val visitor: String, val at: Long, val stay: Long)
    class Join(val server: String, val user: BackendServer.User, val at: Long, val code: String, val inviter: String, val src: String, val refHost: String)
    /** A play or view of one of the owner's posts (replies come from the posts themselves). */
    class Activity(val kind: String, val user: BackendServer.User, val post: BackendServer.Post, val at: Long)

    /** server id -> (name, owner user id) */
    val servers = backend.servers.servers.associateTo(linkedMapOf()) { it.id to (it.fields.str("name") to it.fields.str("owner")) }
    val visits = ArrayList<Visit>()
    val joins = ArrayList<Join>()
    val activity = ArrayList<Activity>()

    init {
        // Ninety days of made-up traffic, the same on every start.
        val random = Random(2026)
        val now = System.currentTimeMillis() / 1000
        val people = (1..40).map { BackendServer.User(mutableMapOf("id" to JsonPrimitive("%024x".format(0x7e0000L + it)),
            "username" to JsonPrimitive("haunt$it"), "displayname" to JsonPrimitive("Haunt $it"), "avatar" to JsonPrimitive(""))) }
        val sources = listOf("invite", "dm", "timeline", "discover", "web")
        for (server in servers.keys) for (day in 0 until 90) repeat(random.nextInt(2, 9)) {
            visits.add(Visit(server, people[random.nextInt(people.size)].id, now - day * 86400L - random.nextLong(86400), random.nextLong(20, 900)))
        }
        people.forEachIndexed { i, person ->
            val src = sources[i % sources.size]
            joins.add(Join(servers.keys.elementAt(i % 2), person, now - i * 50_000L - 600, if (src == "invite") "spooky${i % 3}" else "",
                if (src == "invite") "ghost" else "", src, if (src == "web") "lanterns.example" else ""))
        }
        val mine = backend.posts.filter { it.fields.str("username") == "ghost" }
        val others = backend.users.filter { it.str("username") != "ghost" } + people.take(5)
        for (i in 0 until 60) activity.add(Activity(if (i % 3 == 0) "play" else "view", others[i % others.size], mine[i % mine.size], now - i * 9000L - 60))
    }

    private fun JsonObject.int(key: String, default: Int) = (this[key] as? JsonPrimitive)?.content?.toDoubleOrNull()?.toInt() ?: default
    /** The local day number of a time: days since the epoch in the client's zone ("tz", minutes behind UTC). */
    private fun day(at: Long, tz: Int) = Math.floorDiv(at - tz * 60L, 86400L).toInt()
    private fun owned(user: BackendServer.User) = servers.filterValues { it.second == user.id }.keys

    /** The figures of the range's last "days" days; a second call with offset = days gives the period before. */
    private fun figures(server: Collection<String>, from: Int, to: Int, tz: Int): Triple<List<Visit>, List<Join>, JsonObject> {
        val v = visits.filter { it.server in server && day(it.at, tz) in from..to }
        val j = joins.filter { it.server in server && day(it.at, tz) in from..to }
        return Triple(v, j, buildJsonObject {
            put("visitors", v.map { it.visitor }.distinct().size); put("joins", j.size); put("stay", if (v.isEmpty()) 0 else v.sumOf { it.stay } / v.size)
        })
    }

    /** Visitors, joins and average stay over the range and the one before it, with one series per owned server. */
    fun summary(user: BackendServer.User, body: JsonObject): JsonObject {
        val days = body.int("days", 28); val tz = body.int("tz", 0)
        val last = day(System.currentTimeMillis() / 1000, tz); val first = last - days + 1
        val mine = owned(user)
        val now = figures(mine, first, last, tz).third
        return JsonObject(now + buildJsonObject {
            put("success", true); put("first", first); put("days", days)
            put("prev", figures(mine, first - days, first - 1, tz).third)
            put("servers", JsonArray(mine.map { buildJsonObject { put("id", it); put("name", servers.getValue(it).first) } }))
            put("series", JsonArray(mine.map { id ->
                val perDay = (first..last).map { figures(listOf(id), it, it, tz).third }
                buildJsonObject { put("id", id); for (key in listOf("visitors", "joins", "stay")) put(key, JsonArray(perDay.map { it[key]!! })) }
            }))
        })
    }

    /** Every play, view and reply on the user's posts, newest first. */
    private fun events(user: BackendServer.User): List<JsonObject> {
        val replies = backend.posts.filter { it.fields.str("replyto").isNotEmpty() && it.fields.str("userid") != user.id }.mapNotNull { reply ->
            val post = backend.posts.firstOrNull { it.id == reply.fields.str("replyto") && it.fields.str("userid") == user.id } ?: return@mapNotNull null
            row("reply", reply.fields.str("userid"), reply.fields.str("username"), reply.fields.str("displayname"), reply.fields.str("avatar"), reply.time, post, reply.id)
        }
        val mine = activity.filter { it.post.fields.str("userid") == user.id }.map { row(it.kind, it.user.id, it.user.str("username"), it.user.str("displayname"), it.user.str("avatar"), it.at, it.post, "") }
        return (replies + mine).sortedByDescending { it.str("at").toLong() }
    }

    private fun row(kind: String, userId: String, username: String, displayname: String, avatar: String, at: Long, post: BackendServer.Post, replyId: String) = buildJsonObject {
        put("kind", kind); put("userId", userId); put("username", username); put("displayname", displayname); put("avatar", avatar); put("at", at)
        put("postId", post.id); put("replyId", replyId); put("post", post.fields.str("text"))
        (post.fields["song"] as? JsonObject)?.let { put("song", it.str("name")); put("album", it.str("album")) }
    }

    /** Views of the user's posts in the range and the one before, and views, plays and replies per day. */
    fun timeline(user: BackendServer.User, body: JsonObject): JsonObject {
        val days = body.int("days", 28); val tz = body.int("tz", 0)
        val last = day(System.currentTimeMillis() / 1000, tz); val first = last - days + 1
        val events = events(user).map { it.str("kind") to day(it.str("at").toLong(), tz) }
        fun count(kind: String, range: IntRange) = events.count { it.first == kind && it.second in range }
        return buildJsonObject {
            put("success", true); put("first", first); put("days", days)
            put("cards", buildJsonObject {
                put("now", buildJsonObject { put("views", count("view", first..last)) })
                put("prev", buildJsonObject { put("views", count("view", first - days until first)) })
            })
            put("series", buildJsonObject {
                for ((key, kind) in listOf("views" to "view", "plays" to "play", "replies" to "reply")) put(key, JsonArray((first..last).map { JsonPrimitive(count(kind, it..it)) }))
            })
        }
    }

    /** A page of activity rows of the range (of one kind, when given), older than "before" when it is not 0. */
    fun rows(user: BackendServer.User, body: JsonObject): JsonObject {
        val since = System.currentTimeMillis() / 1000 - body.int("days", 28) * 86400L
        val before = body.str("before").toDoubleOrNull()?.toLong() ?: 0L
        val kind = body.str("kind"); val limit = body.int("limit", 25)
        val left = events(user).filter { (kind.isEmpty() || it.str("kind") == kind) && it.str("at").toLong() >= since && (before == 0L || it.str("at").toLong() < before) }
        val page = left.take(limit)
        return buildJsonObject { put("success", true); put("rows", JsonArray(page)); put("more", left.size > limit); put("next", page.lastOrNull()?.str("at")?.toLong() ?: 0L) }
    }

    /** Who joined the user's servers in the range, newest first, a page from "skip". */
    fun members(user: BackendServer.User, body: JsonObject): JsonObject {
        val since = System.currentTimeMillis() / 1000 - body.int("days", 28) * 86400L
        val mine = owned(user)
        val all = joins.filter { it.server in mine && it.at >= since }.sortedByDescending { it.at }
        val skip = body.int("skip", 0); val limit = body.int("limit", 25)
        return buildJsonObject {
            put("success", true); put("total", all.size); put("more", skip + limit < all.size)
            put("rows", JsonArray(all.drop(skip).take(limit).map { j -> buildJsonObject {
                put("userId", j.user.id); put("username", j.user.str("username")); put("displayname", j.user.str("displayname")); put("avatar", j.user.str("avatar"))
                put("joinedAt", j.at * 1000); put("code", j.code); put("inviterName", j.inviter); put("src", j.src); put("refHost", j.refHost); put("server", servers.getValue(j.server).first)
            } }))
        }
    }

    /** Visitors of the user's servers in the last five minutes. */
    fun realtime(user: BackendServer.User, body: JsonObject): JsonObject {
        val since = System.currentTimeMillis() / 1000 - 300
        val mine = owned(user)
        return buildJsonObject { put("success", true); put("visitors", visits.filter { it.server in mine && it.at >= since }.map { it.visitor }.distinct().size) }
    }

    private fun Map<String, JsonElement>.str(key: String) = (this[key] as? JsonPrimitive)?.content.orEmpty()
}
