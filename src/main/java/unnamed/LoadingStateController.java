/*
 * Tracks two observable flags in LoadingFlags, loading and refreshing, and runs a loading action
 * under a MutatorMutex inside a fresh coroutine scope. isLoading reports true when either flag is
 * set. runFlow builds the action together with a release callback and hands both, with the
 * priority and the mutex, to MutateBlock.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Exposes loading and refreshing flags around a flow run under mutatorMutex.
 */
public final class LoadingStateController
{
    public final MutatorMutex mutatorMutex;
    public final LoadingFlags loadingFlags;
    public kotlinx.coroutines.Job job;
    
    public LoadingStateController(final MutatorMutex mutatorMutex) {
        super();
        this.mutatorMutex = mutatorMutex;
        this.loadingFlags = new LoadingFlags(Boolean.FALSE);
    }
    
    public final void clearFlags() {
        // Only refreshing is reset here, and loading keeps its value.
        this.loadingFlags.refreshing.setValue(Boolean.FALSE);
    }
    
    public final boolean isLoading() {
        final LoadingFlags loadingFlags = this.loadingFlags;
        return (boolean)loadingFlags.loading.getValue() || (boolean)loadingFlags.refreshing.getValue();
    }
    
    public final Object runFlow(final androidx.compose.foundation.MutatePriority priority, final kotlin.coroutines.Continuation continuation) {
        final ReleaseCallback releaseCallback = new ReleaseCallback(this, null);
        final LoadingAction loadingAction = new LoadingAction(this, releaseCallback, priority, null);
        // If coroutineScope suspends, it returns the COROUTINE_SUSPENDED marker, which is passed
        // straight back so the caller suspends too; otherwise the call completes with Unit.
        final Object withContext = CoroutineScopeKt.coroutineScope(new MutateBlock(priority, this.mutatorMutex, loadingAction, null, (byte)3), continuation);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }
}
