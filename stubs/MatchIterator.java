// The iterator over a MatchSequence (kotlin.sequences' generator iterator).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MatchIterator implements Iterator<RegexMatchNode> {
    private RegexMatchNode next;

    /**
     * The first match is searched for here, when the iterator is made, whereas Kotlin's generator
     * iterator waits for the first hasNext or next call.
     */
    public MatchIterator(MatchSequence sequence) {
        this.next = sequence.first();
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public RegexMatchNode next() {
        if (next == null) throw new NoSuchElementException();
        RegexMatchNode current = next;
        next = current.next();
        return current;
    }
}
