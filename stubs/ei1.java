// Kotlin's IntProgressionIterator under the obfuscated name StepAction uses: l is hasNext, read as a field.
package unnamed;

public final class ei1 extends kotlin.collections.IntIterator {
    private final int last;
    private int next;
    public boolean l;

    public ei1(int first, int last) {
        this.last = last;
        this.next = first;
        this.l = first <= last;
    }

    @Override
    public boolean hasNext() {
        return l;
    }

    @Override
    public int nextInt() {
        if (!l) throw new java.util.NoSuchElementException();
        int value = next;
        if (value == last) l = false; else next++;
        return value;
    }
}
