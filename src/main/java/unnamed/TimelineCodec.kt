/*
 * Turns cached timeline text into its posts through Timeline.parsePosts.
 */
package unnamed

/** The home timeline's text form (the server's reply, as the cache file keeps it): decode gives its posts. */
object TimelineCodec {
    @JvmStatic fun decode(text: String) = Timeline.parsePosts(text)
}
