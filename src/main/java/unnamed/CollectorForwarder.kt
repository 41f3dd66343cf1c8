package unnamed

import kotlin.jvm.internal.Ref

/**
 * SuspendCollector 위임.
 *   catching == false: 직전 값과 다를 때만 upstream 에 전달(dedup).
 *   catching == true:  upstream 예외를 holder 에 기록하고 다시 던짐.
 */
class CollectorForwarder private constructor(
    private val holder: Ref.ObjectRef<Any?>,
    private val upstream: SuspendCollector,
    private val catching: Boolean,
) : SuspendCollector {
    constructor(source: DistinctFlow, holder: Ref.ObjectRef<Any?>, upstream: SuspendCollector) : this(holder, upstream, false)
    constructor(upstream: SuspendCollector, holder: Ref.ObjectRef<Any?>) : this(holder, upstream, true)

    override suspend fun invoke(value: Any?) {
        if (!catching) {
            val last = holder.element
            // NO_VALUE is checked by identity, so the first value always passes, even null; later
            // values pass only when unequal to the last.
            if (last === LooperKt.NO_VALUE || last != value) {
                holder.element = value
                upstream.invoke(value)
            }
        } else {
            try {
                upstream.invoke(value)
            } catch (t: Throwable) {
                // 예외를 holder 에 기록.
                holder.element = t
                // Rethrown after recording, so the caller still sees the failure.
                throw t
            }
        }
    }
}
