/*
 * Builds one AvatarUpdateAction from the event's JSON at construction. Each invoke runs that
 * action with the given coroutine scope as its receiver.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** AvatarUpdateAction under the name the realtime handlers launch it by: [kind] 0 applies a user's new avatar, 1 clears
 * notifications read elsewhere. */
class UpdateTask(event: UpdateEvent, completion: Any?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val action = AvatarUpdateAction(event.json, null, kind) as suspend CoroutineScope.() -> Unit
    override suspend fun invoke(scope: CoroutineScope) = action(scope)
}
