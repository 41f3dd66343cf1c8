// Kotlin's IntRange (first..last) under the obfuscated name StepAction uses; its iterator is an ei1.
package unnamed;

import java.util.Iterator;

public final class di1 implements Iterable<Integer> {
    public final int first;
    public final int last;

    public di1(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new ei1(first, last);
    }
}
