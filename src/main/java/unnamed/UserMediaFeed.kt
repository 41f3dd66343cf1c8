package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * UserMediaFeed: paginated fetch of a user's media. Items whose url (or, for videos,
 * non-empty poster) is not on the site are dropped before they become a [PostMedia].
 */
class UserMediaFeed(val userId: String) {

    val postsFlow = MutableStateFlow<List<PostMedia>>(emptyList())
    val posts = postsFlow
    val totalFlow = MutableStateFlow(-1)
    val total = totalFlow
    val hasMoreFlow = MutableStateFlow(true)
    val hasMore = hasMoreFlow

    var isLoading = false

    // Items the server has sent, dropped ones included: the next page starts after them.
    var fetched = 0

    suspend fun loadPosts(limit: Int) {
        // Calls that overlap a running load, or come after paging has stopped, return without a
        // request.
        if (isLoading || !hasMoreFlow.value) return
        isLoading = true

        try {
            val body = buildJsonObject {
            put("userid", userId)
            // The skip value is the number of items already sent, kept or not.
            put("skip", fetched)
            // Requested page size stays within 10..100; for example 5 becomes 10 and 500 becomes
            // 100.
            put("limit", limit.coerceIn(10, 100))
            }
            val res = ApiService.request("/api/app/media/user", body) as JsonObject

            val itemList = res.get("items") as? JsonArray
            if (itemList == null) {
                // No item list: stop paging only when the response carries a "success" field.
                if (res.get("success") != null) hasMoreFlow.value = false
            } else {
                val items = itemList.mapNotNull { el ->
                    (el as? JsonObject)?.let { f ->
                        val postId = readString(f, "postId")
                        val type   = readString(f, "type")
                        val url    = readString(f, "url")
                        val poster = readString(f, "poster")
                        val w = (f.get("w") as? JsonPrimitive)?.let {
                            // A width or height that is missing or not a number becomes 0.
                            it.longOrNull
                        }?.toInt() ?: 0
                        val h = (f.get("h") as? JsonPrimitive)?.let {
                            it.longOrNull
                        }?.toInt() ?: 0
                        // An item is kept only if its url starts with the content host prefix; a
                        // video must also have an empty poster or one under that prefix.
                        PostMedia(postId, type, url, poster, w, h)
                            .takeIf { url.startsWith("https://content.example/", false) }
                            ?.takeIf { type != "video" || poster.isEmpty() || poster.startsWith("https://content.example/", false) }
                    }
                }

                postsFlow.value = postsFlow.value + items
                fetched += itemList.size
                // When total is missing or not a number, the count of kept items is used.
                totalFlow.value = ((res.get("total") as? JsonPrimitive)?.let {
                    it.longOrNull
                }?.toInt() ?: postsFlow.value.size)
                // Require a concrete `more` signal to page again; a page with zero items is a stop.
                hasMoreFlow.value = res.getBoolean("more") && items.isNotEmpty()
            }
        } finally {
            // Runs on failure too, so one failed request does not block every later load.
            isLoading = false
        }
    }

    companion object {
        @JvmField
        val sharedCache = HashMap<Any, Any>()

        @JvmStatic
        fun readString(fields: JsonObject, key: String): String =
            (fields.get(key) as? JsonPrimitive)?.content.orEmpty()

    }
}
