// The owner of an OverlayItem.
package unnamed;

public interface OverlayOwner {
}
