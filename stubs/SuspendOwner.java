// The suspend function ContinuationState saves the state of (JSON tree reader's object read).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object process(Object input, Continuation continuation);
}
