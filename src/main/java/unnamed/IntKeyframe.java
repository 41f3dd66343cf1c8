/*
 * Time node carrying an int. link copies the value from another IntKeyframe, and any other node
 * type fails the cast. createNext makes a node at a new time with the same value.
 */
package unnamed;

public final class IntKeyframe extends LinkedTimeNode {
   public int value;

   public IntKeyframe(final long timeUs, final int value) {
      super(timeUs);
      this.value = value;
   }

   @Override
   public final void link(final LinkedTimeNode node) {
      node.getClass();
      this.value = ((IntKeyframe) node).value;
   }

   @Override
   public final LinkedTimeNode createNext(final long timeUs) {
      return new IntKeyframe(timeUs, this.value);
   }
}
