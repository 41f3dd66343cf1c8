// One bring-into-view request (a: its rectangle provider, b: the waiting caller resumed with j) under the obfuscated name the files use.
package unnamed;

public final class r90 {
    public final y31 a;
    public final Waiter b;

    public r90(y31 bounds, Waiter waiter) {
        a = bounds;
        b = waiter;
    }

    public interface Waiter {
        void j(Object result);
    }
}
