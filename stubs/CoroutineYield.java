// Stands in for kotlinx.coroutines' yield() called with an explicit continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

public final class CoroutineYield {
    public static Object yieldNow(Continuation continuation) {
        return YieldKt.yield(continuation);
    }
}
