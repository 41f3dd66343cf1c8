// Stands in for the PointerInputFilter of Compose's pointer interop filter (ny2), made with its owner.
package unnamed;

public final class ek {
    public final ny2 owner;

    public ek(ny2 owner) {
        this.owner = owner;
    }
}
