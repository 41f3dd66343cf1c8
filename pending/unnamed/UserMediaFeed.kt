package unnamed

/**
 * UserMediaFeed: paginated fetch of a user's media. Items whose url (or, for videos,
 * non-empty poster) is not on the site are dropped before they become a [MediaItem].
 */
class UserMediaFeed(val userId: String) {

    val postsFlow = StateFactory.stateOf<List<MediaItem>>(EmptyItemList)
    val posts = postsFlow
    val totalFlow = StateFactory.stateOf(-1)
    val total = totalFlow
    val hasMoreFlow = StateFactory.stateOf(true)
    val hasMore = hasMoreFlow

    var isLoading = false

    suspend fun loadPosts(limit: Int) {
        // Calls that overlap a running load, or come after paging has stopped, return without a
        // request.
        if (isLoading || !hasMoreFlow.value) return
        isLoading = true

        try {
            val builder = JsonMapBuilder()
            JsonBuilders.putString(builder, "userid", userId)
            // The skip value is the number of items already kept.
            JsonBuilders.putNumber(builder, "skip", postsFlow.value.size)
            // Requested page size stays within 10..100; for example 5 becomes 10 and 500 becomes
            // 100.
            JsonBuilders.putNumber(builder, "limit", Utils.clamp(limit, 10, 100))
            val body = builder.build()
            val res = ApiClient.request("/api/app/media/user", body) as JsonMap

            val itemList = res.get("items") as? JsonList
            if (itemList == null) {
                // No item list: stop paging only when the response carries a "success" field.
                if (res.get("success") != null) hasMoreFlow.updateState(null, false)
            } else {
                val items = itemList.elements.mapNotNull { el ->
                    (el as? JsonMap)?.let { f ->
                        val postId = readString(f, "postId")
                        val type   = readString(f, "type")
                        val url    = readString(f, "url")
                        val poster = readString(f, "poster")
                        val w = (f.get("w") as? JsonScalar)?.let {
                            // A width or height that is missing or not a number becomes 0.
                            try { JsonScalars.toLongValue(it) } catch (e: JsonFormatException) { null }
                        }?.toInt() ?: 0
                        val h = (f.get("h") as? JsonScalar)?.let {
                            try { JsonScalars.toLongValue(it) } catch (e: JsonFormatException) { null }
                        }?.toInt() ?: 0
                        // An item is kept only if its url starts with the content host prefix; a
                        // video must also have an empty poster or one under that prefix.
                        MediaItem(postId, type, url, poster, w, h)
                            .takeIf { TextOps.startsWith(url, "https://content.example/", false) }
                            ?.takeIf { type != "video" || poster.isEmpty() || TextOps.startsWith(poster, "https://content.example/", false) }
                    }
                }

                postsFlow.updateState(null, CollectionOps.concat(postsFlow.value, items))
                // When total is missing or not a number, the count of kept items is used.
                totalFlow.updateState(null, (res.get("total") as? JsonScalar)?.let {
                    try { JsonScalars.toLongValue(it) } catch (e: JsonFormatException) { null }
                }?.toInt() ?: postsFlow.value.size)
                // Require a concrete `more` signal to page again; a page with zero items is a stop.
                hasMoreFlow.updateState(null, JsonReads.readFlag(res, "more") && items.isNotEmpty())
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
        fun readString(fields: JsonMap, key: String): String =
            (fields.get(key) as? JsonScalar)?.content().orEmpty()

    }
}
