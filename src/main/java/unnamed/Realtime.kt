package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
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

    /** The socket events of a signed-in user: a user's new avatar, notifications read elsewhere (AvatarUpdateAction). */
    fun listen() = synchronized(SocketIoClient.listeners) {
        for ((event, kind) in listOf("user/avatar" to 0, "notify/clear" to 1)) SocketIoClient.listeners[event] = mutableListOf(a41 { data ->
            ConfigStore.scope.launch(block = AvatarUpdateAction(data as JsonObject, null, kind.toByte()) as suspend CoroutineScope.() -> Unit)
        })
    }
}
