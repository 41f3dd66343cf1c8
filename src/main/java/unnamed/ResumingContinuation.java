/*
 * Continuation frame for a suspending call. On resumption it stores the result, sets the sign bit
 * of label, and re-enters SuspendHelper.resume, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ResumingContinuation
extends ContinuationBase {
    public CoroutineScope scope;
    public CoroutineContext context;
    public Object result;
    public int label;

    public ResumingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return SuspendHelper.resume(null, null, this);
    }
}
