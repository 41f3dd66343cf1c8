/*
 * Forwards execution and lifecycle calls to a wrapped ExecutorService. AbstractExecutorService
 * builds every task through the two newTaskFor overrides, so each submitted job becomes a
 * TrackedTask and each submit result is cast to TrackedFuture. close performs a blocking shutdown
 * that waits until the delegate terminates.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends AbstractExecutorService implements AutoCloseable, ExecutorService {
   public final ExecutorService delegate;

   public DelegatingExecutorService(ExecutorService delegate) {
      // getClass() throws NullPointerException on a null delegate, so construction fails at once.
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate.awaitTermination(timeout, unit);
   }

   public final TrackedFuture submitTracked(Callable callable) {
      // AbstractExecutorService.submit wraps the callable through newTaskFor, so the object
      // returned is a TrackedTask; the cast depends on that task also being a TrackedFuture.
      return (TrackedFuture) super.submit(callable);
   }

   @Override
   public final void close() {
      if ((ExecutorService) this != ForkJoinPool.commonPool()) {
         boolean terminated = this.isTerminated();
         if (!terminated) {
            this.shutdown();
            boolean interrupted = false;
            // Waits in one-day slices until the delegate terminates. Only the first interrupt
            // escalates to shutdownNow, and later ones just keep waiting. At the end the interrupt
            // flag is restored, so the caller still sees the interruption.
            while (!terminated) {
               try {
                  terminated = this.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException e) {
                  if (!interrupted) {
                     this.shutdownNow();
                     interrupted = true;
                  }
               }
            }

            if (interrupted) {
               Thread.currentThread().interrupt();
            }
         }
      }
   }

   @Override
   public final void execute(Runnable runnable) {
      this.delegate.execute(runnable);
   }

   @Override
   public final boolean isShutdown() {
      return this.delegate.isShutdown();
   }

   @Override
   public final boolean isTerminated() {
      return this.delegate.isTerminated();
   }

   @Override
   public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
      // The runnable becomes a callable that returns the given value, so both submit paths produce
      // the same TrackedTask type.
      return new TrackedTask(Executors.callable(runnable, value));
   }

   @Override
   public final void shutdown() {
      this.delegate.shutdown();
   }

   @Override
   public final List shutdownNow() {
      return this.delegate.shutdownNow();
   }

   @Override
   public final Future submit(Runnable runnable) {
      return (TrackedFuture) super.submit(runnable);
   }

   @Override
   public final String toString() {
      return super.toString() + "[" + this.delegate + "]";
   }

   @Override
   public final Future submit(Runnable runnable, Object value) {
      return (TrackedFuture) super.submit(runnable, value);
   }

   @Override
   public final Future submit(Callable callable) {
      return (TrackedFuture) super.submit(callable);
   }

   @Override
   public final RunnableFuture newTaskFor(Callable callable) {
      return new TrackedTask(callable);
   }
}
