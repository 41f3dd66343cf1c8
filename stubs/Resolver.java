// Resolver held by an OverlayItem.
package unnamed;

public interface Resolver {
}
