package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The release half of a tap: clears [state] and tells [callback] whether the press was released (true) or cancelled. */
@Suppress("UNUSED_PARAMETER")
fun PressRelease(state: MutableState<Boolean>, released: Boolean, callback: (Any?) -> Any?, completion: Continuation<*>?):
    suspend CoroutineScope.() -> Unit = {
    state.value = false
    callback.invoke(released)
}
