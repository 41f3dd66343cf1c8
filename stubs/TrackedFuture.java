// Gives Guava's ListenableFuture the name the first-commit files use.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface TrackedFuture<V> extends ListenableFuture<V> {
}
