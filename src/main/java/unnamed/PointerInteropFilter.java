/*
 * Holds a touch callback b, a field c and a flag d, and creates e with itself as its argument. d()
 * hands out b, and it throws when b was never assigned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PointerInteropFilter implements PointerInputModifier {
    public Function1<Object, Object> b;
    public RequestDisallowInterceptTouchEvent c;
    public boolean d;
    public final PointerInputFilter e = new PointerInputFilter(this);

    /**
     * b must be assigned first. Otherwise Intrinsics.throwUninitializedPropertyAccessException receives "onTouchEvent" and the call throws.
     */
    public final Function1<Object, Object> d() {
        Function1<Object, Object> b = this.b;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
            throw null;
        }
        return b;
    }
}
