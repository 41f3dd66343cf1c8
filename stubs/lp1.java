// generateSequence's next function over a no-argument one (kotlin Function1 that ignores the previous value) under the obfuscated name TaggedTask uses.
package unnamed;

public final class lp1 implements a41 {
    private final y31 next;

    public lp1(y31 next, byte kind) {
        this.next = next;
    }

    @Override
    public Object b(Object previous) {
        return next.a();
    }
}
