package unnamed

class FlowPollingCollector(
    private val source: () -> Any?,
) {
    // Yields values from the source until it returns null
    fun collect(): Sequence<Any> = sequence {
        while (true) {
            // Source is polled lazily; the first null ends the sequence.
            val event = source() ?: break
            yield(event)
        }
    }
}
