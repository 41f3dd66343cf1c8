// Compose runtime's GroupIterator: walks the sibling groups from start to end, each step skipping a whole group;
// throws once the table has changed.
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class NodeChildIterator implements Iterator<NodeChildren> {
    private final NodeList list;
    private final int end;
    private final int modCount;
    private int index;

    public NodeChildIterator(NodeList list, int start, int end) {
        this.list = list;
        this.index = start;
        this.end = end;
        this.modCount = list.modCount;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public NodeChildren next() {
        if (list.modCount != modCount) {
            throw new ConcurrentModificationException();
        }
        NodeChildren child = new NodeChildren(list, index, modCount);
        index += list.data[index * 5 + 3];
        return child;
    }
}
