// A drag's amount (Compose's Offset, its packed long: x in the high 32 bits, y in the low) as SelectionDragHandler reads it.
package unnamed;

public final class EmptyEvent {
    public final long value;

    public EmptyEvent(long value) {
        this.value = value;
    }
}
