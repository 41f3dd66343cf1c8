/*
 * Turns an iterator over map entries into one over their values. hasNext and remove pass straight
 * to the wrapped iterator, and subclasses can override extractValue to map each entry differently.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class MapValueIterator implements Iterator {
   public final Iterator iterator;

   public MapValueIterator(Iterator iterator) {
      // getClass() throws NullPointerException on a null iterator, so construction fails at once.
      iterator.getClass();
      this.iterator = iterator;
   }

   public Object extractValue(Object entry) {
      // The cast requires every element to be a Map.Entry; any other element makes next throw
      // ClassCastException.
      return ((Map.Entry) entry).getValue();
   }

   @Override
   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public final Object next() {
      return this.extractValue(this.iterator.next());
   }

   @Override
   public final void remove() {
      this.iterator.remove();
   }
}
