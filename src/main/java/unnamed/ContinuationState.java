/*
 * Holds the state of a suspended call to SuspendOwner.process: the resumed result, the label and
 * the locals kept across suspension points. On resume, invokeSuspend stores the result, sets the
 * sign bit of label and calls process again with this same object.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationBase {
   public Object result;
   public String key;
   public FieldValue fieldValue;
   public LinkedHashMap map;
   public SuspendOwner helper;
   public int label;
   public final SuspendOwner owner;

   public ContinuationState(SuspendOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
