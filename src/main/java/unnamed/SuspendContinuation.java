/*
 * Continuation frame for SwipeAnimator.animateToStart: state carries the resume label, and
 * resuming stores the result in value and calls animateToStart again on the owning animator with
 * this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object value;

    public final SwipeAnimator owner;
    public int state;

    public SuspendContinuation(SwipeAnimator swipeAnimator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = swipeAnimator;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.value = obj;
        // Flag the label so the suspend function resumes instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return this.owner.animateToStart(this);
    }
}
