/*
 * Holds a suspended EqualityPolicy.sendMessage call: on resume it saves the result, sets the sign
 * bit of label and calls sendMessage again with six nulls and this object.
 */
package unnamed;

public final class TransitionContinuation2 extends ContinuationBase {
   public final EqualityPolicy policy;
   public int label;
   public Object result;

   public TransitionContinuation2(EqualityPolicy policy, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.policy = policy;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.policy.sendMessage(null, null, null, null, null, null, this);
   }
}
