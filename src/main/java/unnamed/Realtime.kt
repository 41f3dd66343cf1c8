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
            listen()
            SocketIoClient.transport = SocketIoClient.scope.launch { SocketIoClient.start() }
        }
        ConfigStore.scope.launch { ConfigStore.refreshContacts(profile) }
        NotifyWorker.schedule(context)
    }

    /** The socket events of a signed-in user, each handed to its realtime handler (ActionDispatcher): a DM (19), a user's new
     * avatar (20), notifications read elsewhere (21). */
    fun listen() = synchronized(SocketIoClient.listeners) {
        for ((event, kind) in listOf("dm/message" to 19, "user/avatar" to 20, "notify/clear" to 21)) SocketIoClient.listeners[event] = mutableListOf(a41 { data ->
            TimelineComponent.currentStore = ConfigStore.currentContact
            ActionDispatcher(kind.toByte()).apply(BaseEvent.of(data))
        })
    }
}
