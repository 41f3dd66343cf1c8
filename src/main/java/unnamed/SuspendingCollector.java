/*
 * Continuation for a suspending call. invokeSuspend stores the resumed result in scope and sets
 * the sign bit of label. It then re-enters callable with this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCollector extends ContinuationBase {
    public final SuspendCallable callable;
    public int label;
    public SuspendCallable scratch;
    public Object scope;
    public Object step;

    public SuspendingCollector(SuspendCallable suspendCallable, Continuation continuation) {
        super(continuation);
        this.callable = suspendCallable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.scope = obj;
        this.label |= Integer.MIN_VALUE;
        return this.callable.invoke(null, this);
    }
}
