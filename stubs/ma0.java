// Kotlin's ContinuationImpl (a suspend function's saved state) under the obfuscated name the files use; r is invokeSuspend.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ma0 extends ContinuationImpl {
    public ma0(Continuation completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }
}
