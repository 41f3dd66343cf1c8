// Stands in for kotlinx.serialization's PrimitiveArrayBuilder: a growable primitive array being built.
package unnamed;

public abstract class LongStore {
    public abstract Object toArray();

    public abstract void ensureCapacity(int minCapacity);

    public abstract int getSize();
}
