/*
 * Continuation frame passed to the suspend function AnalyticsUtil.awaitResult; it holds two zf2
 * values, the last result and the label. Resuming stores the result, sets the label's sign bit and
 * calls awaitResult again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import unnamed.runtime.zf2;

public final class SuspendContinuation2 extends ContinuationBase {
   public zf2 firstState;
   public zf2 secondState;
   public Object result;
   public int label;

   public SuspendContinuation2(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return AnalyticsUtil.awaitResult(null, null, null, null, this);
   }
}
