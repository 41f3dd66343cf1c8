// The iterator over a match sequence (kotlin.sequences' generator iterator) as LinkEmbedsKt walks the links of a text.
package unnamed;

import java.util.Iterator;

public final class MatchResultIterator implements Iterator<MatcherMatchResult> {
    private final MatchIterator real;

    public MatchResultIterator(lj0 sequence) {
        this.real = new MatchIterator(sequence.real);
    }

    @Override public boolean hasNext() { return real.hasNext(); }
    @Override public MatcherMatchResult next() { return new MatcherMatchResult(real.next()); }
}
