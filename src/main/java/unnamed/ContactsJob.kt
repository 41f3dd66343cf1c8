/*
 * A job whose run reloads the DM contacts through ConfigStore.refreshContacts, passing the
 * session's real value. It keeps no state between runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.runtime.NavigationController

/** After a DM is sent: fetches the contacts again, so the chat's last message and order follow. */
class ContactsJob(private val session: NavigationController, unused: Any?, kind: Byte) : o41 {
    override suspend fun run(scope: CoroutineScope) = ConfigStore.refreshContacts(session.real)
}
