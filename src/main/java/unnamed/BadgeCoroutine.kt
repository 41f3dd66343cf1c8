/*
 * Refreshes four badge counts for a session. It first initializes BadgeManager when needed, then
 * starts four fetches in the given scope and stores each result in slots 0 to 3 once awaited.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class BadgeCoroutine(
    private val context: Context,
    private val session: Session,
) {
    suspend fun run(scope: CoroutineScope): Unit? {
        val prefs = context.getSharedPreferences("badges", Context.MODE_PRIVATE)
        // A stored homeSince of 0 counts as unset, so it also triggers initialization.
        if (BadgeManager.needsReset || prefs.getLong("homeSince", 0L) == 0L) {
            BadgeManager.ensureInitialized(context)
        }
        // Seconds since the epoch.
        val homeSince = prefs.getLong("homeSince", System.currentTimeMillis() / 1000)

        // All four fetches run concurrently; their counts are stored once awaited.
        val badgeJob = scope.async { BadgeManager.fetchBadges(session, homeSince) }
        val firstJob = scope.async { BadgeManager.fetchFirst(session) }
        val secondJob = scope.async { BadgeManager.fetchSecond(session) }
        val thirdJob = scope.async { BadgeManager.fetchThird(session) }

        // Slot 0 is written only when a count comes back and no reset is pending, while slot 2 is
        // stored even when its fetch gives null.
        badgeJob.await()?.let { count ->
            if (!BadgeManager.needsReset) {
                BadgeManager.store(0, count)
            }
        }
        firstJob.await()?.let { BadgeManager.store(1, it) }
        BadgeManager.store(2, thirdJob.await())
        // Returns what store gives for slot 3, or null when the second fetch yields null.
        return secondJob.await()?.let { BadgeManager.store(3, it) }
    }
}
