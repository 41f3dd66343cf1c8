/*
 * Value types for a parsed post: the post with its counts, labels and preview slots, its media
 * items, and an attached song with its plays and playhead comments. The companion copy lets Java
 * callers copy a post with a mask that decides whether likeCount is replaced.
 */
package unnamed

/** A post on a timeline, as PostParser builds it from the post JSON; [timestamp] in seconds, [time] its relative label. */
data class ReactionItem(
    @JvmField val id: String, @JvmField val userId: String, @JvmField val handle: String, @JvmField val displayName: String,
    @JvmField val avatar: String, @JvmField val body: String, @JvmField val time: String, @JvmField val preview: List<MediaSlot>,
    @JvmField val likeCount: Int, @JvmField val replyCount: Int, @JvmField val retweetCount: Int, @JvmField val viewCount: Int,
    @JvmField val replyToUser: String, @JvmField val quote: String, @JvmField val pinned: Boolean, @JvmField val justJoined: Boolean,
    @JvmField val timestamp: Long, @JvmField val media: List<PostMedia>, @JvmField val song: PostSong?,
) {
    /**
     * For example, with likeCount 5, mask 256 keeps the post's own count and mask 0 gives a copy
     * with 5. No other field changes either way.
     */
    companion object {
        /** copy(likeCount) as compiled code calls it: mask bit 8 set keeps the post's own count. */
        @JvmStatic fun copy(post: ReactionItem, likeCount: Int, unused: Int, mask: Int) = post.copy(likeCount = if (mask and 256 != 0) post.likeCount else likeCount)
    }
}

/** One image slot of a post; [videoUrl] is set when a video plays over it. */
data class MediaSlot(@JvmField val width: Int, @JvmField val height: Int, @JvmField val url: String, @JvmField val videoUrl: String)

/** A media item of a post: [type] is "image", "gif" or "video" ([poster] is the video's still). */
data class PostMedia(val postId: String, val type: String, val url: String, val poster: String, val width: Int, val height: Int)

/** The song or album track attached to a post. */
data class PostSong(
    val title: String, val url: String, val cover: String, val plays: Int, val recentPlays: List<SongPlay>,
    val playheadComments: List<PlayheadComment>, val albumIsPaid: Boolean, val albumSlug: String, val albumUsername: String,
    val slug: String, val albumSongCount: Int, val hasLyrics: Boolean, val lyricsOwnerMapped: Boolean,
)

/**
 * One entry in a song's recent plays: who played it, how many times, and when.
 */
data class SongPlay(val username: String, val count: Int, val timestamp: Long, val anonymous: Boolean)

/** A comment left at [atSeconds] into the song. */
data class PlayheadComment(val username: String, val atSeconds: Double, val text: String, val timestamp: Long)
