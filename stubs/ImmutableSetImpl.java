// Stands in for Guava's RegularImmutableList: a read-only list over an array.
package unnamed;

public final class ImmutableSetImpl extends ImmutableSetView {
    public final Object[] elements;

    public ImmutableSetImpl(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
