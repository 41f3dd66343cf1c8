/*
 * Continuation frame for a suspending call to l44.a: the public fields keep its locals across
 * suspension, and resuming stores the incoming result in value and calls l44.a again with this
 * frame as its last argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public CollectContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    public androidx.compose.ui.input.pointer.AwaitPointerEventScope flow;
    public androidx.compose.ui.input.pointer.PointerEventPass collector;
    public Object value;
    public boolean started;
    public int state;

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.value = obj;
        // Flag the label so the suspend function resumes instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return l44.a(null, false, null, this);
    }
}
