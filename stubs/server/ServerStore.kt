// Part of the backend stand-in: servers (communities) kept in memory, seeded from servers.json, changed by the requests.
package server

import kotlinx.serialization.json.*

class ServerStore(private val backend: BackendServer) {
    class Server(val fields: MutableMap<String, JsonElement>, val members: MutableList<String>) {
        val id get() = fields.s("id")
        val reports = mutableListOf<JsonObject>()
        val audit = mutableListOf<JsonObject>()
        /** Timed-out members: the time their time out ends. */
        val timeouts = HashMap<String, Long>()
        /** Banned users: "id" and "reason". */
        val bans = mutableListOf<JsonObject>()
        /** Invite code -> the inviter's user id. */
        val invites = HashMap<String, String>()
        /** Invite code -> its "uses", "maxUses" (0: no limit) and "expires" (ms since the epoch, 0: never). */
        val inviteUses = LinkedHashMap<String, JsonObject>()
        val deleted = mutableListOf<String>()
        fun summary() = JsonObject(fields - "password" + mapOf("members" to JsonPrimitive(members.size)))
    }

    val servers: MutableList<Server> = Json.parseToJsonElement(javaClass.getResource("/server/servers.json")!!.readText()).jsonArray.map { seed ->
        val o = seed.jsonObject
        Server((o - listOf("members", "bans", "reports", "invites", "audit")).toMutableMap(), o["members"]!!.jsonArray.map { it.jsonPrimitive.content }.toMutableList()).apply {
            val seeded = { key: String -> o[key]?.jsonArray.orEmpty().map { it.jsonObject } }
            bans += seeded("bans"); reports += seeded("reports"); audit += seeded("audit")
            for (invite in seeded("invites")) { invites[invite.s("code")] = invite.s("by"); inviteUses[invite.s("code")] = invite }
        }
    }.toMutableList()
    private var next = 0x7b00
    /** A channel message's id -> the id of the server it was sent in, so a report needs only the message. */
    val messageServer = HashMap<String, String>()
    /** Gift code -> the gift: "from" and "to" (user ids), "status" ("", "active" or "claimed"), "count" (friends joined). */
    val gifts = HashMap<String, JsonObject>()

    val routes = mapOf<String, (JsonObject) -> JsonObject>(
        "/api/srv/my" to { body -> signedIn(body) { me -> list(servers.filter { me in it.members }) } },
        "/api/srv/public" to { body -> signedIn(body) { me -> ok { put("servers", JsonArray(servers.filter { it.fields.s("public") == "true" }
            .map { JsonObject(it.summary() + ("member" to JsonPrimitive(me in it.members))) })) } } },
        "/api/srv/create" to ::create,
        "/api/srv/join" to ::join,
        "/api/srv/invite/info" to { body -> signedIn(body) { me ->
            val (server, inviter) = byCode(body.s("code")) ?: return@signedIn fail("This invite is invalid or has expired.")
            ok {
                put("server", server.summary()); put("member", me in server.members)
                put("isPublic", server.fields.s("public") == "true"); put("needsPassword", server.fields.s("password").isNotEmpty())
                put("inviter", backend.users.firstOrNull { it.id == inviter }?.str("username").orEmpty())
                put("onlineCount", server.members.count { it in backend.sessions.values })
            }
        } },
        "/api/srv/get" to { body -> member(body) { server, me -> ok { put("server", full(server, me)) } } },
        "/api/srv/members" to { body -> member(body) { server, _ -> ok { put("members", JsonArray(server.members.map(::person))) } } },
        "/api/srv/icon/upload" to { body -> signedIn(body) { ok { put("url", "/icons/" + body.s("upload")) } } },
        "/api/srv/report" to { body -> signedIn(body) { me ->
            val server = servers.firstOrNull { it.id == body.s("serverid").ifEmpty { messageServer[body.s("messageid")].orEmpty() } } ?: return@signedIn fail("No such server.")
            server.reports.add(buildJsonObject { put("id", "r${next++}"); put("by", me); put("messageid", body.s("messageid")); put("reason", body.s("reason")) }); ok {}
        } },
        "/api/srv/invite/create" to { body -> member(body) { server, me ->
            val code = "%x".format(next++); server.invites[code] = me; log(server, me, "created invite $code")
            val seconds = body.s("expires").toLongOrNull() ?: 0
            server.inviteUses[code] = buildJsonObject {
                put("uses", 0); put("maxUses", body.s("uses").toIntOrNull() ?: 0); put("expires", if (seconds > 0) System.currentTimeMillis() + seconds * 1000 else 0)
            }
            ok { put("link", link(server, code)) }
        } },
        "/api/srv/report/resolve" to { body -> signedIn(body) { me ->
            val server = servers.firstOrNull { s -> s.reports.any { it.s("id") == body.s("reportid") } } ?: return@signedIn fail("No such report.")
            if (server.fields.s("owner") != me) return@signedIn fail("Only moderators can do that.")
            val report = server.reports.first { it.s("id") == body.s("reportid") }
            server.reports.remove(report)
            if (body.s("action") == "0") { server.deleted.add(report.s("messageid")); log(server, me, "deleted a reported message") } else log(server, me, "dismissed a report")
            ok {}
        } },
        "/api/srv/audit" to { body -> allowed(body, 65536) { server, _ ->
            ok { put("entries", JsonArray(server.audit.map { JsonObject(it + ("name" to JsonPrimitive(name(it.s("user"))))) })) }
        } },
        "/api/srv/bans" to { body -> allowed(body, 8192) { server, _ ->
            ok { put("bans", JsonArray(server.bans.map { JsonObject(it + ("name" to JsonPrimitive(name(it.s("id"))))) })) }
        } },
        "/api/srv/invites" to { body -> member(body) { server, _ ->
            ok { put("invites", JsonArray(server.invites.map { (code, by) -> buildJsonObject {
                val uses = server.inviteUses[code]
                put("code", code); put("link", link(server, code)); put("by", name(by))
                put("uses", uses?.s("uses")?.toIntOrNull() ?: 0); put("maxUses", uses?.s("maxUses")?.toIntOrNull() ?: 0); put("expires", uses?.s("expires")?.toLongOrNull() ?: 0)
            } })) }
        } },
        "/api/srv/update" to { body -> allowed(body, 1024) { server, me ->
            if (body.s("name").trim().length < 2) return@allowed fail("A server's name needs at least 2 characters.")
            server.fields["name"] = JsonPrimitive(body.s("name").trim()); server.fields["description"] = JsonPrimitive(body.s("description"))
            server.fields["public"] = JsonPrimitive(body.s("public") == "true")
            if (body.s("icon").isNotEmpty()) server.fields["icon"] = JsonPrimitive("https://server.example" + body.s("icon"))
            log(server, me, "updated the server"); ok {}
        } },
        "/api/srv/delete" to { body -> owned(body) { server, _ -> servers.remove(server); ok {} } },
        "/api/srv/manifesto" to { body -> allowed(body, 1024) { server, me ->
            for (key in listOf("manifestoName", "name", "manifesto", "description", "tags", "showCreator", "openRoom")) body[key]?.let { server.fields[key] = it }
            log(server, me, "updated the manifesto"); ok {}
        } },
        "/api/srv/moderation" to { body -> allowed(body, 1024) { server, me ->
            for (key in listOf("verification", "modWords", "modLinks", "modMentions")) body[key]?.let { server.fields[key] = it }
            log(server, me, "updated the moderation rules"); ok {}
        } },
        "/api/srv/channel/delete" to { body -> signedIn(body) { me ->
            val id = body.s("channelId")
            val server = servers.firstOrNull { s -> s.fields["channels"]!!.jsonArray.any { it.jsonObject.s("id") == id } } ?: return@signedIn fail("No such channel.")
            if (perms(server, me).let { it and 256 == 0 && it and 131072 == 0 }) return@signedIn fail("You don't have permission to do that.")
            val channel = server.fields["channels"]!!.jsonArray.first { it.jsonObject.s("id") == id }.jsonObject
            // A category's channels stay, outside any category.
            server.fields["channels"] = JsonArray(server.fields["channels"]!!.jsonArray.filter { it.jsonObject.s("id") != id }
                .map { c -> if (c.jsonObject.s("parent") == id) JsonObject(c.jsonObject + ("parent" to JsonPrimitive(""))) else c })
            messages.remove(id); log(server, me, "deleted channel " + channel.s("name")); ok {}
        } },
        "/api/srv/role/update" to { body -> allowed(body, 512) { server, me ->
            if (body.s("name").isBlank()) return@allowed fail("Give the role a name.")
            val role = buildJsonObject {
                put("id", body.s("roleid").ifEmpty { "r%x".format(next++) }); put("name", body.s("name").trim()); put("color", body.s("color"))
                put("hoist", body.s("hoist") == "true"); put("mentionable", body.s("mentionable") == "true")
                put("permissions", body.s("permissions").toIntOrNull() ?: 0)
                put("everyone", roles(server).any { it.s("id") == body.s("roleid") && it.s("everyone") == "true" })
            }
            val old = roles(server)
            server.fields["roles"] = JsonArray(if (old.any { it.s("id") == role.s("id") }) old.map { if (it.s("id") == role.s("id")) role else it } else old + role)
            log(server, me, "saved role " + role.s("name")); ok { put("id", role.s("id")) }
        } },
        "/api/srv/member/update" to { body -> allowed(body, 512) { server, me ->
            val id = body.s("userid")
            if (id !in server.members) return@allowed fail("They're not a member of this server.")
            val roles = server.fields["memberRoles"]?.jsonObject.orEmpty(); val titles = server.fields["titles"]?.jsonObject.orEmpty()
            server.fields["memberRoles"] = JsonObject(roles + (id to JsonArray(listOfNotNull(body.s("roleid").ifEmpty { null }).map(::JsonPrimitive))))
            server.fields["titles"] = JsonObject(titles + (id to JsonPrimitive(body.s("title"))))
            log(server, me, "changed the role and title of " + name(id)); ok {}
        } },
        "/api/srv/timeout" to { body -> moderate(body, 4096) { server, me, id ->
            server.timeouts[id] = System.currentTimeMillis() + (body.s("minutes").toLongOrNull() ?: 0) * 60_000
            log(server, me, "timed out " + name(id) + " for " + body.s("minutes") + " minutes" + reason(body)); ok {}
        } },
        "/api/srv/kick" to { body -> moderate(body, 4096) { server, me, id -> server.members.remove(id); log(server, me, "kicked " + name(id)); ok {} } },
        "/api/srv/ban" to { body -> moderate(body, 8192) { server, me, id ->
            server.members.remove(id); server.bans.add(buildJsonObject { put("id", id); put("reason", body.s("reason")) })
            log(server, me, "banned " + name(id) + reason(body)); ok {}
        } },
        "/api/srv/unban" to { body -> allowed(body, 8192) { server, me ->
            if (!server.bans.removeIf { it.s("id") == body.s("userid") }) return@allowed fail("They're not banned.")
            log(server, me, "unbanned " + name(body.s("userid"))); ok {}
        } },
        "/api/srv/reports" to { body -> allowed(body, 64) { server, _ ->
            ok { put("reports", JsonArray(server.reports.map { r ->
                JsonObject(r + mapOf("by" to JsonPrimitive(name(r.s("by"))), "text" to JsonPrimitive(messages.values.flatten().firstOrNull { it.s("id") == r.s("messageid") }?.s("text").orEmpty())))
            })) }
        } },
        "/api/srv/messages" to { body -> inChannel(body) { _, channel, _ ->
            ok { put("channel", channel); put("messages", JsonArray(messages[channel.s("id")].orEmpty().map(::shown))) }
        } },
        "/api/srv/message/send" to { body -> inChannel(body) { server, channel, me ->
            if ((server.timeouts[me] ?: 0) > System.currentTimeMillis()) return@inChannel fail("You're timed out in this server.")
            if (body.s("text").isBlank() && body.s("song").isEmpty()) return@inChannel fail("Type a message first.")
            messages.getOrPut(channel.s("id")) { mutableListOf() }.add(buildJsonObject {
                put("id", "m${next++}"); put("userid", me); put("text", body.s("text")); put("replyto", body.s("replyto")); put("song", body.s("song"))
                put("time", System.currentTimeMillis())
            }); ok {}
        } },
        "/api/srv/threads" to { body -> inChannel(body) { _, channel, _ ->
            ok { put("threads", JsonArray(threads[channel.s("id")].orEmpty().map { t -> val list = messages[t.s("id")].orEmpty()
                JsonObject(t + mapOf("replies" to JsonPrimitive(list.size - 1), "lastreply" to JsonPrimitive(list.last().s("time")), "body" to JsonPrimitive(list.first().s("text")))
                    + shown(list.first()).filterKeys { it == "name" || it == "avatar" }) })) }
        } },
        "/api/srv/thread/create" to { body -> inChannel(body) { _, channel, me ->
            if (channel.s("type") != "forum") return@inChannel fail("Threads are made in forum channels.")
            if (body.s("body").isBlank()) return@inChannel fail("Write the opening post.")
            val id = "t${next++}"
            threads.getOrPut(channel.s("id")) { mutableListOf() }.add(buildJsonObject { put("id", id); put("title", body.s("title")); put("time", System.currentTimeMillis()) })
            messages[id] = mutableListOf(buildJsonObject { put("id", "m${next++}"); put("userid", me); put("text", body.s("body")); put("time", System.currentTimeMillis()) })
            ok { put("id", id) }
        } },
        "/api/srv/message/edit" to { body -> signedIn(body) { me ->
            val list = messages.values.firstOrNull { l -> l.any { it.s("id") == body.s("messageid") } } ?: return@signedIn fail("No such message.")
            val i = list.indexOfFirst { it.s("id") == body.s("messageid") }
            if (list[i].s("userid") != me) return@signedIn fail("You can only edit your own messages.")
            list[i] = JsonObject(list[i] + mapOf("text" to JsonPrimitive(body.s("text")), "edited" to JsonPrimitive(true))); ok {}
        } },
        "/api/srv/order" to { body -> owned(body) { server, me ->
            val order = body["order"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content }
            val place = { c: JsonElement -> order.indexOf(c.jsonObject.s("id")).let { if (it < 0) order.size else it } }
            server.fields["channels"] = JsonArray(server.fields["channels"]?.jsonArray.orEmpty().sortedBy(place)); log(server, me, "reordered the channels"); ok {}
        } },
        "/api/srv/invite/revoke" to { body -> signedIn(body) { me ->
            val server = servers.firstOrNull { body.s("code") in it.invites } ?: return@signedIn fail("No such invite.")
            if (me != server.fields.s("owner") && me != server.invites[body.s("code")]) return@signedIn fail("Only moderators can do that.")
            server.invites.remove(body.s("code")); log(server, me, "revoked invite " + body.s("code")); ok {}
        } },
        "/api/srv/transfer" to { body -> owned(body) { server, me ->
            if (body.s("userid") !in server.members) return@owned fail("They're not a member of this server.")
            server.fields["owner"] = JsonPrimitive(body.s("userid")); log(server, me, "transferred the server"); ok {}
        } },
        "/api/srv/role/delete" to { body -> owned(body) { server, me ->
            val roles = server.fields["roles"]?.jsonArray.orEmpty()
            val left = roles.filter { it.jsonObject.s("id") != body.s("roleid") }
            if (left.size == roles.size) return@owned fail("No such role.")
            server.fields["roles"] = JsonArray(left); log(server, me, "deleted a role"); ok {}
        } },
        "/api/nitro/gift/info" to { body -> signedIn(body) { me ->
            val gift = gifts[body.s("code")] ?: return@signedIn fail("This gift link is invalid.")
            ok {
                put("isSender", gift.s("from") == me); put("isRecipient", gift.s("to") == me); put("status", gift.s("status"))
                put("count", gift.s("count").toIntOrNull() ?: 0); put("toName", backend.users.firstOrNull { it.id == gift.s("to") }?.str("username").orEmpty())
            }
        } },
        "/api/srv/channel/create" to { body -> signedIn(body) { me ->
            val server = servers.firstOrNull { it.id == body.s("serverId") } ?: return@signedIn fail("No such server.")
            if (perms(server, me).let { it and 256 == 0 && it and 131072 == 0 }) return@signedIn fail("Only moderators can do that.")
            if (body.s("name").isBlank()) return@signedIn fail("Give the channel a name.")
            val id = "c%x".format(next++)
            server.fields["channels"] = JsonArray(server.fields["channels"]!!.jsonArray + buildJsonObject {
                put("id", id); put("name", body.s("name")); put("type", body.s("type").ifEmpty { "text" }); put("parent", body.s("parentId"))
                put("private", body.s("private") == "true"); put("threadOnly", body.s("threadOnly") == "true")
            })
            log(server, me, "created channel " + body.s("name")); ok { put("id", id) }
        } },
        "/api/srv/channel/update" to { body -> signedIn(body) { me ->
            val id = body.s("channelId")
            val server = servers.firstOrNull { s -> s.fields["channels"]!!.jsonArray.any { it.jsonObject.s("id") == id } } ?: return@signedIn fail("No such channel.")
            if (perms(server, me).let { it and 256 == 0 && it and 131072 == 0 }) return@signedIn fail("Only moderators can do that.")
            if ("name" in body && body.s("name").isBlank()) return@signedIn fail("Give the channel a name.")
            val changes = listOf("name", "topic", "slowmode", "parentId", "threadOnly").filter { it in body }.associate { (if (it == "parentId") "parent" else it) to body[it]!! }
            server.fields["channels"] = JsonArray(server.fields["channels"]!!.jsonArray.map { if (it.jsonObject.s("id") == id) JsonObject(it.jsonObject + changes) else it })
            log(server, me, "updated channel " + body.s("name")); ok {}
        } },
    )
    /** Forum threads by forum channel id; a thread's messages are kept under its id in [messages]. */
    val threads = HashMap<String, MutableList<JsonObject>>()
    /** Chat messages by channel id, seeded from messages.json; each names its author by "userid" and what it answers by "replyto". */
    val messages: MutableMap<String, MutableList<JsonObject>> = Json.parseToJsonElement(javaClass.getResource("/server/messages.json")!!.readText())
        .jsonObject.mapValues { (_, list) -> list.jsonArray.map { it.jsonObject }.toMutableList() }.toMutableMap()

    /** The channel named by "channelid" in a server the caller is in. */
    private fun inChannel(body: JsonObject, reply: (Server, JsonObject, String) -> JsonObject) = signedIn(body) { me ->
        val id = body.s("channelid")
        val forum = threads.entries.firstOrNull { (_, list) -> list.any { it.s("id") == id } }?.key
        val server = servers.firstOrNull { s -> s.fields["channels"]!!.jsonArray.any { it.jsonObject.s("id") == (forum ?: id) } }
            ?: return@signedIn fail("No such channel.")
        if (me !in server.members) return@signedIn fail("You're not a member of this server.")
        backend.analytics.visit(server, me)
        val channel = server.fields["channels"]!!.jsonArray.first { it.jsonObject.s("id") == (forum ?: id) }.jsonObject
        reply(server, if (forum == null) channel else buildJsonObject {
            put("id", id); put("name", threads[forum]!!.first { it.s("id") == id }.s("title")); put("type", "thread"); put("parent", forum) }, me)
    }
    /** A message as the app reads it: its author's name and avatar, and the message it answers. */
    private fun shown(m: JsonObject): JsonObject {
        val author = backend.users.first { it.id == m.s("userid") }
        val answered = messages.values.flatten().firstOrNull { it.s("id") == m.s("replyto") && m.s("replyto").isNotEmpty() }
        return JsonObject(m + mapOf("name" to JsonPrimitive(author.str("displayname")), "avatar" to JsonPrimitive(author.str("avatar")),
            "replyto" to (answered?.let { buildJsonObject { put("id", it.s("id")); put("name", backend.users.first { u -> u.id == it.s("userid") }.str("displayname")); put("text", it.s("text")) } } ?: JsonNull)))
    }


    private fun log(server: Server, me: String, action: String) =
        server.audit.add(0, buildJsonObject { put("user", me); put("action", action); put("time", System.currentTimeMillis()) })
    private fun name(id: String) = backend.users.firstOrNull { it.id == id }?.str("displayname").orEmpty()
    private fun link(server: Server, code: String) = "https://community.example/i/" + server.id + "?code=" + code
    private fun roles(server: Server) = server.fields["roles"]?.jsonArray.orEmpty().map { it.jsonObject }
    private fun roleIds(server: Server, id: String) = server.fields["memberRoles"]?.jsonObject?.get(id)?.jsonArray.orEmpty().map { it.jsonPrimitive.content }
    /** What a member may do: everything for the owner, else the bits of @everyone and of the member's roles. */
    fun perms(server: Server, me: String) = if (server.fields.s("owner") == me) 131072
        else roles(server).filter { it.s("everyone") == "true" || it.s("id") in roleIds(server, me) }.fold(if (roles(server).isEmpty()) 3 else 0) { bits, r -> bits or (r.s("permissions").toIntOrNull() ?: 0) }
    private fun reason(body: JsonObject) = body.s("reason").let { if (it.isEmpty()) "" else ": $it" }
    /** Runs [reply] on a member ("userid") other than the owner and the caller, for a caller whose permissions hold [bit]. */
    private fun moderate(body: JsonObject, bit: Int, reply: (Server, String, String) -> JsonObject) = allowed(body, bit) { server, me ->
        val id = body.s("userid")
        when (id) {
            !in server.members -> fail("They're not a member of this server.")
            server.fields.s("owner"), me -> fail("You can't do that to them.")
            else -> reply(server, me, id)
        }
    }
    /** Runs [reply] for a member whose permissions hold [bit] (or who is an administrator). */
    private fun allowed(body: JsonObject, bit: Int, reply: (Server, String) -> JsonObject) = member(body) { server, me ->
        val bits = perms(server, me)
        if (bits and bit == bit || bits and 131072 != 0) reply(server, me) else fail("You don't have permission to do that.")
    }
    private fun fail(message: String) = buildJsonObject { put("success", false); put("message", message) }
    private fun ok(more: JsonObjectBuilder.() -> Unit) = buildJsonObject { put("success", true); more() }
    private fun list(of: List<Server>) = ok { put("servers", JsonArray(of.map { it.summary() })) }
    private fun signedIn(body: JsonObject, reply: (String) -> JsonObject) = backend.sessions[body.s("token")]?.let(reply) ?: fail("Not logged in")
    private fun member(body: JsonObject, reply: (Server, String) -> JsonObject) = signedIn(body) { me ->
        val server = servers.firstOrNull { it.id == body.s("serverid") } ?: return@signedIn fail("No such server.")
        if (me !in server.members) return@signedIn fail("You're not a member of this server.")
        backend.analytics.visit(server, me)
        reply(server, me)
    }
    /** Runs [reply] for the server's owner only. */
    private fun owned(body: JsonObject, reply: (Server, String) -> JsonObject) = member(body) { server, me ->
        if (server.fields.s("owner") == me) reply(server, me) else fail("Only the owner can do that.")
    }
    private fun person(id: String) = backend.users.first { it.id == id }.let { u ->
        buildJsonObject { put("id", id); put("username", u.str("username")); put("displayname", u.str("displayname")); put("avatar", u.str("avatar")) }
    }
    private fun full(server: Server, me: String) = JsonObject(server.summary() + mapOf(
        "members" to JsonArray(server.members.map { id -> JsonObject(person(id) + mapOf("roles" to JsonArray(roleIds(server, id).map(::JsonPrimitive)),
            "title" to JsonPrimitive(server.fields["titles"]?.jsonObject?.s(id).orEmpty()))) }),
        "isOwner" to JsonPrimitive(server.fields.s("owner") == me), "perms" to JsonPrimitive(perms(server, me))))

    private fun create(body: JsonObject) = signedIn(body) { me ->
        val name = body.s("name").trim()
        if (name.isEmpty()) return@signedIn fail("Give your server a name.")
        val id = "%x".format(next++)
        servers.add(Server(mutableMapOf("id" to JsonPrimitive(id), "name" to JsonPrimitive(name), "slug" to JsonPrimitive(body.s("url").ifEmpty { id }),
            "icon" to JsonPrimitive(body.s("icon")), "description" to JsonPrimitive(body.s("description")), "public" to JsonPrimitive(false),
            "owner" to JsonPrimitive(me), "password" to JsonPrimitive(""),
            "channels" to buildJsonArray { add(buildJsonObject { put("id", "c$id"); put("name", "general"); put("type", "text"); put("parent", "") }) }), mutableListOf(me)))
        ok { put("id", id) }
    }

    /** The server an invite code or a server's own id names, with the inviter's id ("" for a server id). */
    private fun byCode(code: String) = servers.firstNotNullOfOrNull { s -> s.invites[code]?.takeIf { usable(s, code) }?.let { s to it } }
        ?: servers.firstOrNull { it.id == code }?.let { it to "" }

    /** An invite joins until it expires or its uses run out. */
    private fun usable(server: Server, code: String) = server.inviteUses[code].let { u ->
        u == null || (u.s("expires").toLongOrNull() ?: 0).let { it == 0L || it > System.currentTimeMillis() } &&
            (u.s("maxUses").toIntOrNull() ?: 0).let { it == 0 || (u.s("uses").toIntOrNull() ?: 0) < it }
    }

    /** A public server or the right password joins; a private one without a code answers "needs-code". The server is
     * named by "serverid" (its password in "code") or by an invite "code" (its password in "password"). */
    private fun join(body: JsonObject) = signedIn(body) { me ->
        val byInvite = body.s("serverid").isEmpty()
        val invite = if (byInvite) byCode(body.s("code")) else null
        val server = (if (byInvite) invite?.first else servers.firstOrNull { it.id == body.s("serverid") })
            ?: return@signedIn fail("No such server.")
        val password = server.fields.s("password")
        val given = body.s(if (byInvite) "password" else "code")
        when {
            me in server.members -> fail("You're already in this server.")
            server.bans.any { it.s("id") == me } -> fail("You're banned from this server.")
            password.isNotEmpty() && given.isEmpty() -> JsonObject(fail("needs-code") + ("needsPassword" to JsonPrimitive(true)))
            password.isNotEmpty() && given != password -> fail("Wrong code.")
            else -> {
                server.members.add(me); log(server, me, "joined")
                if (byInvite) server.inviteUses[body.s("code")]?.let { u -> server.inviteUses[body.s("code")] = JsonObject(u + ("uses" to JsonPrimitive((u.s("uses").toIntOrNull() ?: 0) + 1))) }
                backend.analytics.joined(server, me, body.s("code"), invite?.second.orEmpty()); ok { put("id", server.id) }
            }
        }
    }
}
private fun Map<String, JsonElement>.s(key: String) = (this[key] as? JsonPrimitive)?.content.orEmpty()
