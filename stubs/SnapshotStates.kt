// Compose runtime's StateFlow.collectAsState (SnapshotStateKt), giving the state as the app's MutableState type.
package unnamed

object SnapshotStates {
    /** StateFlow.collectAsState(); the state it gives is a MutableState underneath. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: androidx.compose.runtime.Composer): unnamed.runtime.zf2 =
        unnamed.runtime.zf2.Ref(RememberDefaults.collectAsState(flow, composer) as MutableState)
}
