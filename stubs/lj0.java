// The match sequence of kotlin.text.Regex.findAll under the obfuscated name LinkEmbedsKt uses; also, as TaggedTask builds it,
// Kotlin's generateSequence(seed, next) (a GeneratorSequence: the seed's value, then next of each value until null).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class lj0 {
    public final MatchSequence real;

    public lj0(MatchSequence real) {
        this.real = real;
    }

    private Function0 seed;
    private Function1<Object, Object> next;

    public lj0(Function0 seed, Function1<Object, Object> next, byte kind) {
        this.real = null;
        this.seed = seed;
        this.next = next;
    }

    /**
     * An lj0 built from a match sequence has no seed, so iterating it throws NullPointerException,
     * unlike the sequence Regex.findAll returns.
     */
    public java.util.Iterator<Object> iterator() {
        return new java.util.Iterator<Object>() {
            private Object value;
            private boolean started, ready;

            @Override
            public boolean hasNext() {
                if (!ready) {
                    value = started ? next.invoke(value) : seed.invoke();
                    started = ready = true;
                }
                return value != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) throw new java.util.NoSuchElementException();
                ready = false;
                return value;
            }
        };
    }
}
