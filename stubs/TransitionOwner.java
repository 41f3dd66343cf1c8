// The suspend transition function TransitionContinuation saves the state of.
package unnamed;

import kotlin.coroutines.Continuation;

public interface TransitionOwner {
    Object transition(Object a, Object b, Object c, Object d, Object e, Continuation continuation);
}
