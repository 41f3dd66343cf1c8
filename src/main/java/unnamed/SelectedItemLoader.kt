package unnamed

import kotlinx.coroutines.CoroutineScope

class SelectedItemLoader(
    private val itemsState: MutableValue<List<ServerInfo>?>,
    private val request: NavigationController,
    private val tokenState: MutableValue<String?>,
    private val stateIndex: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** As the compiled lambda is built: with its (unused) continuation. */
    constructor(itemsState: MutableValue<List<ServerInfo>?>, request: NavigationController, tokenState: MutableValue<String?>, continuation: Any?, stateIndex: Byte) :
        this(itemsState, request, tokenState, stateIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        // Indexes 0 and 1 load notifications instead of the server list.
        if (stateIndex == 0.toByte() || stateIndex == 1.toByte()) {
            NotificationRequests.fetchNotifications(itemsState, request, tokenState)
            return
        }
        val servers = ServerApi.fetchMyServers(request)
        itemsState.value = servers
        // Keep the current selection while it is still listed, otherwise pick the first server.
        if (tokenState.value != null && servers.any { it.id == tokenState.value }) return
        val selected = servers.firstOrNull()
        // An empty server list leaves no first server, so the selection is cleared to null.
        SelectedServerHolder.selectedServer.value = selected?.id
    }
}
