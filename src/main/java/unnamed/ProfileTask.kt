/*
 * When invoked, reloads the DM contacts for the wrapped profile's real data through
 * ConfigStore.refreshContacts.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Reloads the profile's DM contacts (after a DM that is not for the open chat); [kind] 3 when another chat is open. */
class ProfileTask @JvmOverloads constructor(private val profile: Profile, completion: Any?, private val kind: Byte = 0) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ConfigStore.refreshContacts(profile.real)
}
