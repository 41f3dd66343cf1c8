// Stands in for a merged supplier lambda class of the first commit; here only case 1: ImageFetcher's
// executor, one background thread behind a listening decorator.
package unnamed;

import com.google.common.base.Supplier;
import java.util.concurrent.Executors;

public final class LazyFactories implements Supplier {
    public LazyFactories(byte kind) {
    }

    @Override
    public Object get() {
        return new DelegatingExecutorService(Executors.newSingleThreadExecutor());
    }
}
