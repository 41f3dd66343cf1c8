// Stands in for Guava's TrustedListenableFutureTask: a FutureTask that runs its listeners when done.
package unnamed;

import com.google.common.util.concurrent.ExecutionList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class TrackedTask<V> extends FutureTask<V> implements TrackedFuture<V> {
    private final ExecutionList listeners = new ExecutionList();

    public TrackedTask(Callable<V> callable) {
        super(callable);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        listeners.add(listener, executor);
    }

    @Override
    protected void done() {
        listeners.execute();
    }
}
