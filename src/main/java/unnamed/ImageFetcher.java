/*
 * Starts image loads from raw bytes or from a URI by wrapping each request in an ImageFetchTask
 * and submitting it to a shared DelegatingExecutorService, and returns its TrackedFuture. The
 * first construction creates the pool through a memoized supplier, and every later instance reuses
 * it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import java.util.Objects;

public final class ImageFetcher implements Fetcher {
   /**
    * Suppliers.memoize runs the factory on the first get and returns that same pool afterwards,
    * across threads.
    */
   public static final Supplier executorPool = Suppliers.memoize(new LazyFactories((byte) 1));
   public final ResourceFetcher contextFetcher;
   public final DelegatingExecutorService executor;
   public final int fetchLimit;

   public ImageFetcher(FetcherConfig config) {
      this.contextFetcher = new ResourceFetcher((Context) config.context);
      DelegatingExecutorService pool = (DelegatingExecutorService) executorPool.get();
      // Fails construction if the pool factory yields null.
      Objects.requireNonNull(pool);
      this.executor = pool;
      this.fetchLimit = config.fetchLimit;
   }

   @Override
   public final TrackedFuture fetchBytes(byte[] bytes) {
      // The trailing byte differs between the two fetch methods, 0 for bytes and 1 for a URI, and
      // selects how ImageFetchTask treats its input.
      ImageFetchTask task = new ImageFetchTask(this, bytes, (byte) 0);
      return this.executor.submitTracked(task);
   }

   @Override
   public final TrackedFuture fetchUri(Uri uri) {
      ImageFetchTask task = new ImageFetchTask(this, uri, (byte) 1);
      return this.executor.submitTracked(task);
   }
}
