// Compose's mutableStateOf, giving the state as the app's MutableState type (zf2), as LinkEmbedsKt keeps its remembered values.
package unnamed

import unnamed.runtime.zf2

object MutableStates {
    @JvmStatic fun mutableStateOf(value: Any?): zf2 = zf2.Ref(androidx.compose.runtime.mutableStateOf(value))
}
