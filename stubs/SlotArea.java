// The area of a slot, held by SlotBounds.
package unnamed;

public final class SlotArea {
}
