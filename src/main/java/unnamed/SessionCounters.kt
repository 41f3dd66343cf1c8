/*
 * Holds one session-wide integer flow starting at zero, exposed directly and wrapped in a
 * StateHolder.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Counts kept while signed in: [changeCount], the DMs that came from other users over the socket. */
object SessionCounters {
    val received = MutableStateFlow(0)
    @JvmField val changeCount = StateHolder(received)
}
