// The backend replacement's server insights (/api/srv/analytics*): the visits, joins, post views and song plays that the backend recorded, with a seed of past activity by the seeded users, summed per request.
package server

import kotlinx.serialization.json.*

class Analytics(private val backend: BackendServer) {
    /** A member's visit to a server, from its first request to its last ("stay", seconds). */
    class Visit(val server: String, val visitor: String, val at: Long, var stay: Long)
    /** A join; by an invite, its code and the inviter's username. */
    class Join(val server: String, val user: BackendServer.User, val at: Long, val code: String, val inviter: String)
    /** A play or view of a post by someone other than its author (replies come from the posts themselves). */
    class Activity(val kind: String, val user: BackendServer.User, val post: BackendServer.Post, val at: Long)

    val visits = ArrayList<Visit>()
    val joins = ArrayList<Join>()
    val activity = ArrayList<Activity>()

    init {
        // The seed's past activity: each member came by each server they don't own once a day for the past week; wisp and
        // casper viewed each of ghost's posts ten minutes after it went up, and wisp played its song when it had one.
        val now = System.currentTimeMillis() / 1000
        for (server in backend.servers.servers) for (member in server.members - server.fields.str("owner")) {
            for (day in 1..7) visits.add(Visit(server.id, member, now - day * 86400L, day * 60L))
        }
        val (wisp, casper) = listOf("wisp", "casper").map { name -> backend.users.first { it.str("username") == name } }
        for (post in backend.posts.filter { it.fields.str("username") == "ghost" && it.time + 600 <= now }) {
            for (user in listOf(wisp, casper)) activity.add(Activity("view", user, post, post.time + 600))
            if (post.fields["song"] != null) activity.add(Activity("play", wisp, post, post.time + 900))
        }
    }

    private fun now() = System.currentTimeMillis() / 1000

    /** A member's request in a server they don't own: a new visit, or the one going on when they were last seen there within 30 minutes. */
    fun visit(server: ServerStore.Server, user: String) {
        if (server.fields.str("owner") == user) return
        val last = visits.lastOrNull { it.server == server.id && it.visitor == user }
        if (last != null && now() - last.at - last.stay < 1800) last.stay = now() - last.at else visits.add(Visit(server.id, user, now(), 0))
    }

    /** A join of the server, by an invite when [inviter] (a user id) is not empty. */
    fun joined(server: ServerStore.Server, user: String, code: String, inviter: String) {
        joins.add(Join(server.id, backend.users.first { it.id == user }, now(), if (inviter.isEmpty()) "" else code,
            backend.users.firstOrNull { it.id == inviter }?.str("username").orEmpty()))
    }

    /** A view or play of a post, when by a signed-in user other than its author. */
    fun record(kind: String, user: BackendServer.User?, post: BackendServer.Post) {
        if (user != null && user.id != post.fields.str("userid")) activity.add(Activity(kind, user, post, now()))
    }

    private fun JsonObject.int(key: String, default: Int) = (this[key] as? JsonPrimitive)?.content?.toDoubleOrNull()?.toInt() ?: default
    /** The local day number of a time: days since the epoch in the client's zone ("tz", minutes behind UTC). */
    private fun day(at: Long, tz: Int) = Math.floorDiv(at - tz * 60L, 86400L).toInt()
    private fun owned(user: BackendServer.User) = backend.servers.servers.filter { it.fields.str("owner") == user.id }.map { it.id }
    private fun name(server: String) = backend.servers.servers.first { it.id == server }.fields.str("name")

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
            put("servers", JsonArray(mine.map { buildJsonObject { put("id", it); put("name", name(it)) } }))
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
        put("kind", kind); put("userId", userId); put("username", username); put("displayname", displayname); put("avatar", backend.photoUrl(avatar)); put("at", at)
        put("postId", post.id); put("replyId", replyId); put("post", plain(post.fields.str("text")))
        (post.fields["song"] as? JsonObject)?.let { put("song", plain(it.str("title"))) }
    }

    /** A post's text without its HTML entities ("&amp;" is "&"). */
    private fun plain(text: String) = Regex("&(amp|lt|gt|quot|apos|#\\d+);").replace(text) { m ->
        when (val name = m.groupValues[1]) { "amp" -> "&"; "lt" -> "<"; "gt" -> ">"; "quot" -> "\""; "apos" -> "'"; else -> Character.toString(name.drop(1).toInt()) }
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
                put("userId", j.user.id); put("username", j.user.str("username")); put("displayname", j.user.str("displayname")); put("avatar", backend.photoUrl(j.user.str("avatar")))
                put("joinedAt", j.at * 1000); put("code", j.code); put("inviterName", j.inviter); put("src", if (j.code.isEmpty()) "" else "invite"); put("server", name(j.server))
            } }))
        }
    }

    /** Visitors of the user's servers in the last five minutes. */
    fun realtime(user: BackendServer.User, body: JsonObject): JsonObject {
        val since = System.currentTimeMillis() / 1000 - 300
        val mine = owned(user)
        return buildJsonObject { put("success", true); put("visitors", visits.filter { it.server in mine && it.at + it.stay >= since }.map { it.visitor }.distinct().size) }
    }

    private fun Map<String, JsonElement>.str(key: String) = (this[key] as? JsonPrimitive)?.content.orEmpty()
}
