/*
 * Continuation that holds the saved locals of a suspended DecodeStep.decode call, so that decoding
 * can resume where it stopped.
 */
package unnamed;

public final class ChainedDecoder extends ContinuationBase {
   public DecodeStep decoder;
   public DecodeDescriptor descriptor;
   public String label;
   public String[] keys;
   public int index;
   public int mode;
   public byte flag;
   public Object result;
   public int state;
   public final DecodeStep owner;

   public ChainedDecoder(DecodeStep owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of state follows the Kotlin coroutine convention that lets the
      // suspending method tell a resume apart from a fresh call.
      this.state |= Integer.MIN_VALUE;
      return this.owner.decode(null, 0, this);
   }
}
