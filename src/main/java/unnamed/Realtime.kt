package unnamed

import android.content.Context
import kotlinx.coroutines.launch
import net.ghosttogether.app.notify.NotifyWorker

/** What runs while a user is signed in: the DM socket, the contacts list and the notification check. */
object Realtime {
    fun start(context: Context, profile: ProfileData) {
        if (SocketIoClient.transport?.isActive != true) {
            // A dropped connection's session id is not valid on a new one.
            SocketIoClient.sid = null
            SocketIoClient.transport = SocketIoClient.scope.launch { SocketIoClient.start() }
        }
        ConfigStore.scope.launch { ConfigStore.refreshContacts(profile) }
        NotifyWorker.schedule(context)
    }
}
