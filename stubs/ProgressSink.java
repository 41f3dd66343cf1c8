// A receiver of progress values as a suspend function called with its continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ProgressSink {
    Object emit(ProgressTarget target, float value, Continuation continuation);
}
