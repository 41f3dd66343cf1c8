/*
 * Gives one empty post list for whenever the cache yields nothing.
 */
package unnamed

/** The timeline a missing or unreadable cache gives: no posts. */
object TimelineDefaults {
    @JvmField val FALLBACK: List<ReactionItem> = emptyList()
}
