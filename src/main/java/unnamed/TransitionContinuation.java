/*
 * Saved locals of a suspended owner.transition call. On resumption it stores the value, sets bit
 * 31 of stateBits and calls transition again with itself as the continuation.
 */
package unnamed;

public final class TransitionContinuation extends ContinuationBase {
    public Timeline timeline;
    public ItemHolder dispatcher;
    public Object callback;
    public TransitionConfig config;
    public Icons2 kind;
    public int index;
    public Object input;
    public int stateBits;
    public final TransitionOwner owner;

    public TransitionContinuation(final TransitionOwner owner, final ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.input = o;
        this.stateBits |= -2147483648;
        return owner.transition(null, null, null, null, null, this);
    }
}
