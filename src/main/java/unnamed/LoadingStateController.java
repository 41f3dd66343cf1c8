package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Exposes loading and refreshing flags around a flow run against dataSource.
 */
public final class LoadingStateController
{
    public final ui1 dataSource;
    public final LoadingFlags loadingFlags;
    public kotlinx.coroutines.Job job;
    
    public LoadingStateController(final ui1 dataSource) {
        super();
        this.dataSource = dataSource;
        this.loadingFlags = new LoadingFlags(Boolean.FALSE);
    }
    
    /**
     * Clears only the refreshing flag. loading is left as it was.
     */
    public final void clearFlags() {
        this.loadingFlags.refreshing.setValue(Boolean.FALSE);
    }
    
    public final boolean isLoading() {
        final LoadingFlags loadingFlags = this.loadingFlags;
        // Loading is reported while either flag is set.
        final boolean b = (boolean)loadingFlags.loading.getValue() || (boolean)loadingFlags.refreshing.getValue();
        return b;
    }
    
    public final Object runFlow(final androidx.compose.foundation.MutatePriority flowSource, final kotlin.coroutines.Continuation continuation) {
        final ReleaseCallback releaseCallback = new ReleaseCallback(this, null);
        final LoadingAction loadingAction = new LoadingAction(this, releaseCallback, flowSource, null);
        final ui1 dataSource = this.dataSource;
        final Object withContext = CoroutineScopeKt.coroutineScope(new MutateBlock(flowSource, dataSource, loadingAction, null, (byte)3), continuation);
        // The suspension marker is passed straight back so the caller suspends. Any other result
        // is dropped in favour of Unit.
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }
}
