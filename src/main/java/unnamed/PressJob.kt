package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The press half of a tap: marks [state] pressed and hands the press position to [callback]. */
@Suppress("UNUSED_PARAMETER")
fun PressJob(state: MutableState<Boolean>, position: Long, callback: (Any?) -> Any?, completion: Continuation<*>?, tag: Int):
    suspend CoroutineScope.() -> Unit = {
    state.value = true
    callback.invoke(Offset(position))
}
