// Compose runtime's SlotTable groups: five ints per group (offset 3: the group's size in groups, itself included),
// and a modCount (the table's version) changed by each edit.
package unnamed;

public final class NodeList {
    public final int[] data;
    public int modCount;

    public NodeList(int[] data) {
        this.data = data;
    }

    public void checkIndex(int index) {
        if (index < 0 || index >= data.length / 5) {
            throw new IndexOutOfBoundsException("group " + index);
        }
    }
}
