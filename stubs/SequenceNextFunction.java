// generateSequence's next function over a no-argument one (a kotlin Function1 that ignores the previous value), as TaggedTask builds it.
package unnamed;

public final class SequenceNextFunction implements a41 {
    private final y31 next;

    public SequenceNextFunction(y31 next, byte kind) {
        this.next = next;
    }

    @Override
    public Object b(Object previous) {
        return next.a();
    }
}
