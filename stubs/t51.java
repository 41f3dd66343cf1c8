// The iterator over a match sequence (kotlin.sequences' generator iterator) under the obfuscated name LinkEmbedsKt uses.
package unnamed;

import java.util.Iterator;

public final class t51 implements Iterator<f02> {
    private final MatchIterator real;

    public t51(lj0 sequence) {
        this.real = new MatchIterator(sequence.real);
    }

    @Override public boolean hasNext() { return real.hasNext(); }
    @Override public f02 next() { return new f02(real.next()); }
}
