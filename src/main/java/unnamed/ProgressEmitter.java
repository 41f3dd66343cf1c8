/*
 * Emits a progress value to a target by running an emit coroutine on the default dispatcher
 * through withContext, so the caller suspends until that emission completes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProgressEmitter implements ProgressSink {

    public final Dispatcher dispatcher;
    public ProgressSource progressSource;

    public ProgressEmitter(ProgressSource source) {
        super();
        Dispatcher dispatcher = DispatcherHolder.DEFAULT;
        this.progressSource = source;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object emit(ProgressTarget target, float value, Continuation continuation) {
        Dispatcher dispatcher = this.dispatcher;
        EmitCoroutine emit = new EmitCoroutine(value, this, target, null);
        return CoroutineLauncher.withContext(dispatcher, emit, continuation);
    }
}
