// A suspend function of one argument, called with its continuation (Kotlin suspend lambda shape).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendCallable {
    Object invoke(Object arg, Continuation continuation);
}
