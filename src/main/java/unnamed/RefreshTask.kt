/*
 * Reads the signed-in profile and stores one badge's fresh value; when signed out it does nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Fetches one tab badge again for the signed-in user: [slot] 1 notifications, 2 messages, 3 servers (BadgeManager's slots). */
class RefreshTask(private val slot: Int, completion: Any?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = SessionStore.profile.value ?: return
        // Slot 2 fetches through fetchThird, and every slot other than 1 or 2, such as 3, fetches
        // through fetchSecond.
        BadgeManager.store(slot, when (slot) { 1 -> BadgeManager.fetchFirst(session); 2 -> BadgeManager.fetchThird(session); else -> BadgeManager.fetchSecond(session) })
    }
}
