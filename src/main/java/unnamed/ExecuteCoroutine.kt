/*
 * Collects the request's state flow into a StateCollector for the service, passing 0 when kind is
 * 0 and 1 for any other kind.
 */
package unnamed

class ExecuteCoroutine(
    private val request: CallRequest,
    private val service: ImageCache,
    private val kind: Byte,
) {

    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                request.state.collect(StateCollector(service, 0))
            }

            else -> {
                request.state.collect(StateCollector(service, 1))
            }
        }
    }
}
