/*
 * Visible item whose enabled state is exactly the active flag of the store's current entry, read
 * anew on each call.
 */
package unnamed;

// overlays
public final class OverlayItem implements Visible {
  public OverlayOwner owner;
  public final ItemStore store;
  public final Resolver resolver;

  public OverlayItem(OverlayOwner owner, ItemStore store, Resolver resolver) {
    this.owner = owner;
    this.store = store;
    this.resolver = resolver;
  }
  
  @Override
  public final boolean isEnabled() {
    return store.current().isActive();
  }
}
