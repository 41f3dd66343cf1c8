/*
 * Continuation state for Timeline.syncActions: it keeps the result and the label so that method
 * can resume where it stopped.
 */
package unnamed;

import java.util.List;

public final class SuspendContinuationImpl extends ContinuationBase
{
    public Object resultValue;
    public int label;
    public final Timeline owner;
    public List pending;
    
    public SuspendContinuationImpl(final Timeline owner, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object resultValue) {
        this.resultValue = resultValue;
        // Setting the top bit of label before re-entering syncActions with null arguments lets
        // that method tell a resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncActions((String)null, (List)null, this);
    }
}
