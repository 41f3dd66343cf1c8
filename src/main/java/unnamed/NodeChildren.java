/*
 * Iterable view of the children of one entry in a NodeList, pinned to the list's modCount at
 * creation. Iterating after the list changes throws, and equality needs the same list instance,
 * index and modCount.
 */
package unnamed;

import java.util.Iterator;

public final class NodeChildren implements Keyed, Iterable, MappedMarker {
  public final NodeList list;
  public final int index;
  public final int modCount;

  public NodeChildren(NodeList list, int index, int modCount) {
    this.list = list;
    this.index = index;
    this.modCount = modCount;
  }

  @Override
  public final boolean equals(Object that) {
    return that instanceof NodeChildren
            && ((NodeChildren) that).index == this.index
            && ((NodeChildren) that).modCount == this.modCount
            && ((NodeChildren) that).list == this.list;
  }

  @Override
  public final int hashCode() {
    // modCount is left out, which still gives equal views equal hashes.
    return this.list.hashCode() * 31 + this.index;
  }

  @Override
  public final Iterator iterator() {
    if(list.modCount != modCount) {
    	ModCheck.throwConcurrentModification();
    }
    int startIndex = index;
    list.checkIndex(startIndex);
    int localIndex = index;
    int lastIndex = localIndex + 1;
    // Entries take 5 ints each in data. The iterator gets start index+1 and end index+slot 3, so
    // index 4 with 3 in slot 3 gives 5 and 7.
    int lastTo = list.data[index * 5 + 3];
    int index = localIndex + lastTo;
    return new NodeChildIterator(list, lastIndex, index);
  }
}
