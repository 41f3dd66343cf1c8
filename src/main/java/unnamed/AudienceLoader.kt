/*
 * Runs one of three suspending network jobs for a container, chosen by mode, and writes the
 * outcome into the shared audience state. Mode 0 posts the token and container id to the audience
 * endpoint and turns the returned userlist into a list of GiftInfoResult. Mode 1 calls
 * AudienceApi.send and then raises a numeric count by one. Mode 2 fetches the container through
 * QaApi and stores it. invoke builds a fresh copy through create and runs it with Unit, and the
 * started flag tells invokeSuspend whether this is the first run or a resume after the request
 * suspended.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class AudienceLoader(
    val api: ProfileData,
    val containerId: String,
    val audience: MutableState,
    continuation: Continuation?,
    val mode: Byte,
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    /**
     * False on the first run, which sends the request. True when resumed, where result already
     * holds the reply. Each mode sets it just before its suspending call.
     */
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val coroutineScope = p1 as CoroutineScope
        val completion = p2 as Continuation
        return when (mode.toInt()) {
            0 -> (create(completion, coroutineScope) as AudienceLoader).invokeSuspend(unit)
            1 -> (create(completion, coroutineScope) as AudienceLoader).invokeSuspend(unit)
            else -> (create(completion, coroutineScope) as AudienceLoader).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (mode.toInt()) {
            0 -> AudienceLoader(api, containerId, audience, completion, 0)
            1 -> AudienceLoader(api, containerId, audience, completion, 1)
            else -> AudienceLoader(api, containerId, audience, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val response: Any?
                if (started) {
                    ResultUtils.throwOnFailure(result)
                    response = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val client = ApiService.client
                    val builder = JsonObjectBuilder()
                    ListKt.putString(builder, "token", api.token)
                    ListKt.putString(builder, "containerId", containerId)
                    val pack = ArrayList<kotlinx.serialization.json.JsonElement>()
                    builder.put("pack", JsonArray(pack))
                    val body = builder.build()
                    // Set before posting so that, when the call suspends and later resumes, the
                    // reply is read from result instead of being posted again.
                    started = true
                    response = ApiService.post("/json/get/wisp/audience", body, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // A missing or non-array userlist gives EmptyListValue.INSTANCE instead of a list.
                // The cast to JsonObject throws if the reply is not an object.
                val userList = (response as JsonObject).get("userlist") as? JsonArray
                val users: Any?
                if (userList != null) {
                    val list = ArrayList<GiftInfoResult>()
                    users = list
                    for (element in userList.elements) {
                        val user = element as? JsonObject
                        var entry: GiftInfoResult? = null
                        if (user != null) {
                            val username = getString(user, "username")
                            // Users whose username is empty or "0" are skipped. Every other JSON
                            // object becomes one entry, and non-object elements are dropped.
                            if (username.length != 0 && username != "0") {
                                val userId = getString(user, "userId")
                                var displayName = getString(user, "displayname")
                                // A blank or absent displayname falls back to the username before
                                // HTML unescaping.
                                if (StringUtil.isBlank(displayName)) {
                                    displayName = username
                                }
                                val unescapedName = PostParser.unescapeHtml(displayName)
                                val avatar = PostParser.avatarUrl(getString(user, "avatar"))
                                // times is parsed as an Int with 1 as the default: "3" gives 3,
                                // while "", "2.5" or a missing key give 1.
                                val times = getString(user, "times").toIntOrNull()
                                val count = times ?: 1
                                // Only the exact text "true" sets these flags. "True", "1" or a
                                // missing key leave them false.
                                val liked = getString(user, "liked") == "true"
                                val anonymous = getString(user, "isAnonymous") == "true"
                                entry = GiftInfoResult(userId, username, unescapedName, avatar, count, liked, anonymous)
                            }
                        }
                        if (entry != null) {
                            list.add(entry)
                        }
                    }
                } else {
                    users = EmptyListValue.INSTANCE
                }
                audience.value = users
                return unit
            }
            1 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val chatStore = AudienceApi
                    val token = api.token
                    started = true
                    // A send that suspends resumes here with started set. A failed send throws
                    // from throwOnFailure, and the count is not changed.
                    if (chatStore.send(token, containerId, this) === suspended) {
                        return suspended
                    }
                }
                // In this mode audience must hold a Number. The write happens only after send
                // completes, so a count of 4 becomes 5.
                audience.value = (audience.value as Number).toInt() + 1
                return unit
            }
            else -> {
                val response: Any?
                if (started) {
                    ResultUtils.throwOnFailure(result)
                    response = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val qaApi = QaApi.INSTANCE
                    started = true
                    response = qaApi.fetchContainer(api, containerId, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // fetchContainer yields a Pair whose first part is the container. A null first
                // leaves audience unchanged.
                val container = (response as Pair<*, *>).first as ImageCache?
                if (container != null) {
                    val defaults = ContainerDefaults.items
                    audience.value = container
                }
                return unit
            }
        }
    }

    companion object {
        /** Returns the string content of [key], or "" when it is missing, not a primitive or JSON null. */
        @JvmStatic
        fun getString(json: JsonObject, key: String): String {
            val value = json.get(key)
            var primitive: JsonPrimitive? = null
            val candidate = value as? JsonPrimitive
            if (candidate != null) {
                // JsonNull is itself a JsonPrimitive whose content is "null", so it is screened
                // out here and "" is returned instead.
                if (candidate !is JsonNull) {
                    primitive = candidate
                }
                if (primitive != null) {
                    val content = primitive.content
                    if (content != null) {
                        return content
                    }
                }
            }
            return ""
        }
    }
}
