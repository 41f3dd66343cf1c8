// The saved state of DelayedEmitter.emit: resuming re-enters emit with the sign bit of label set.
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationBase {
    public final DelayedEmitter emitter;
    public Object result;
    public int label;

    public EmitContinuation(DelayedEmitter emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
