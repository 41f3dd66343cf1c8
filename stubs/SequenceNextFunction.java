// generateSequence's next function over a no-argument one (a kotlin Function1 that ignores the previous value), as TaggedTask builds it.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SequenceNextFunction implements Function1<Object, Object> {
    private final Function0 next;

    public SequenceNextFunction(Function0 next, byte kind) {
        this.next = next;
    }

    @Override
    public Object invoke(Object previous) {
        return next.invoke();
    }
}
