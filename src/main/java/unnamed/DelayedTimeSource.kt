/*
 * Adapts a DelaySource to DelayProvider, returning zero in either method while disabled;
 * computeDelay converts the nanos through the source's time mapping and state, and awaitDelay
 * suspends on the source unless it is busy.
 */
package unnamed

private class DelayedTimeSource(
    private val source: DelaySource,
    private var enabled: Boolean,
) : DelayProvider {

    override fun computeDelay(clientId: Int, currentTimeMillis: Long, delayNanos: Long): Long {
        if (!enabled) return 0L
        if (source.state.isDone()) return 0L
        val srcTime = source.toSourceTime(delayNanos)
        val observedTime = source.computeObservedTime(srcTime)
        val delay = source.state.computeDelay(observedTime)
        // The state's delay goes through computeObservedTime a second time before conversion back
        // to nanos; clientId and currentTimeMillis are not used.
        return source.toEffectiveNanos(source.computeObservedTime(delay))
    }

    override suspend fun awaitDelay(currentTimeMillis: Long, delayNanos: Long): DelayResult {
        if (!enabled) return DelayResult(0L)
        // A busy source is not awaited and counts as nothing consumed.
        val awaited = if (source.busy) 0L else source.awaitDelay(delayNanos).value
        return DelayResult(DelayResult.adjust(delayNanos, awaited))
    }
}
