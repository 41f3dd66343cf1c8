/*
 * Starts a signed-in user's live services. When no socket transport is active, it clears the
 * session id, registers the event handlers, rejoins the open chat and launches the socket. Either
 * way, it then refreshes contacts and schedules the notification worker. When the socket job ends,
 * it retries after two seconds, but only while that job is still the current transport and the
 * same profile is signed in.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.ghosttogether.app.notify.NotifyWorker

/** What runs while a user is signed in: the DM socket, the contacts list and the notification check. */
object Realtime {
    fun start(context: Context, profile: ProfileData) {
        // With a live transport, a call here only refreshes contacts and reschedules the worker,
        // so repeated calls never open a second socket.
        if (SocketIoClient.transport?.isActive != true) {
            // A dropped connection's session id is not valid on a new one.
            SocketIoClient.sid = null
            listen()
            // The open chat's room is joined again on the new connection (the join waits in the queue until it is up).
            ConfigStore.currentContact?.let { ConfigStore.joinRoom(profile, it.userId) }
            // start() ends only by throwing, on a failed poll or a close packet: the socket is then down.
            val transport = SocketIoClient.scope.launch(CoroutineExceptionHandler { _, _ -> SocketIoClient.connected = false }) { SocketIoClient.start() }
            // Stored before the completion handler is attached, because the handler's identity
            // check compares against this field.
            SocketIoClient.transport = transport
            // It connects again after a short delay while the user is signed in (log out drops the transport).
            transport.invokeOnCompletion {
                // For example, after log out or after another start has replaced the transport,
                // the check fails and no reconnect happens. Otherwise start runs again with the
                // same context and profile.
                ConfigStore.scope.launch { delay(2_000); if (SocketIoClient.transport === transport && SessionStore.profile.value == profile) start(context, profile) }
            }
        }
        ConfigStore.scope.launch { ConfigStore.refreshContacts(profile) }
        NotifyWorker.schedule(context)
    }

    /** The socket events of a signed-in user, each handed to its realtime handler (ActionDispatcher): a DM (19), a user's new
     * avatar (20), notifications read elsewhere (21). */
    fun listen() = synchronized(SocketIoClient.listeners) {
        // Each event gets a fresh one-handler list that replaces any earlier list, so running
        // listen again on every reconnect does not stack duplicate handlers.
        for ((event, kind) in listOf("dm/message" to 19, "user/avatar" to 20, "notify/clear" to 21)) SocketIoClient.listeners[event] = mutableListOf<(Any?) -> Any?>({ data ->
            TimelineComponent.currentStore = ConfigStore.currentContact
            ActionDispatcher(kind.toByte()).apply(BaseEvent.of(data))
        })
    }
}
