// Stands in for the PointerInputFilter of Compose's PointerInteropFilter, made with its owner.
package unnamed;

public final class PointerInputFilter {
    public final PointerInteropFilter owner;

    public PointerInputFilter(PointerInteropFilter owner) {
        this.owner = owner;
    }
}
