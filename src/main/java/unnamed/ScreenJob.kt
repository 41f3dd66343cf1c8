package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.runtime.NavigationController

/** Kind 15: reloads the session's DM contacts while the flag is on, then clears the flag. */
class ScreenJob(private val session: NavigationController, private val flag: androidx.compose.runtime.MutableState<Any?>, unused: Any?, kind: Byte) : o41 {
    override suspend fun run(scope: CoroutineScope) {
        try { ConfigStore.refreshContacts(session.real) } finally { flag.value = false }
    }
}
