// Kotlin's Sequence.constrainOnce (a sequence that may be iterated only once), as TaggedTask builds it.
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConstrainedOnceSequence implements Iterable<Object> {
    private final lj0 sequence;
    private final AtomicBoolean used = new AtomicBoolean();

    public ConstrainedOnceSequence(lj0 sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<Object> iterator() {
        if (used.getAndSet(true)) throw new IllegalStateException("This sequence can be consumed only once.");
        return sequence.iterator();
    }
}
