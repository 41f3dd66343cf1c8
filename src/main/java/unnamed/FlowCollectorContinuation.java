/*
 * Stores the locals of a suspended ListKt.collect call. On resumption it records the resumed
 * value, marks stateBits and calls collect again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorContinuation extends ContinuationBase {
    public FlowCollector collector;
    public ZipExtraState flag;
    public ChatStore channel;
    public ValueRef ref;
    public int count;
    public byte kind;
    public boolean done;
    public float startX, startY, startZ;
    public Object result;
    public int stateBits;

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // OR-ing with -2147483648 sets only bit 31 and leaves the lower 31 bits unchanged.
        this.stateBits |= -2147483648;
        return ListKt.collect(null, 0, 0, null, this);
    }

    public FlowCollectorContinuation(final Continuation continuation) {
        super(continuation);
    }
}
