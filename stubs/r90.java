// One bring-into-view request (a: its rectangle provider, b: the waiting caller resumed with j) under the obfuscated name the files use.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class r90 {
    public final Function0 a;
    public final Waiter b;

    public r90(Function0 bounds, Waiter waiter) {
        a = bounds;
        b = waiter;
    }

    public interface Waiter {
        void j(Object result);
    }
}
