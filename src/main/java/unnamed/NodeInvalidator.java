/*
 * Holds two node sets for an owner view. It schedules one invalidation pass by adding a bound
 * reference to invalidateNodes to the owner's change listeners.
 */
package unnamed;

public final class NodeInvalidator {
   public final NodeHolder nodeHolder;
   public final ComposeOwnerView owner;
   public boolean isScheduled;
   public final NodeSet targetNodes;
   public final NodeSet eventNodes;

   public NodeInvalidator(NodeHolder nodeHolder, ComposeOwnerView owner) {
      this.nodeHolder = nodeHolder;
      this.owner = owner;
      NodeSet emptySet = NodeSets.EMPTY;
      this.targetNodes = new NodeSet();
      this.eventNodes = new NodeSet();
   }

   public final void scheduleInvalidation() {
      // The flag makes registration happen at most once, and after it is set later calls do
      // nothing. The contains check also keeps an equal entry from being added twice.
      if (!this.isScheduled) {
         BoundFunctionReference invalidate = new BoundFunctionReference(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, (byte) 2);
         CallbackList listeners = this.owner.changeListeners;
         if (!listeners.contains(invalidate)) {
            listeners.add(invalidate);
         }

         this.isScheduled = true;
      }

   }
}
