// Stands in for Guava's AbstractFuture: a future whose state is held in one value field.
package unnamed;

public abstract class o0 {
    public volatile Object j;

    public abstract boolean isCancelled();

    /**
     * Only sets j; Guava's cancel also wakes waiting threads, runs listeners and calls
     * interruptTask when asked to interrupt.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (j != null) {
            return false;
        }
        j = new c0(mayInterruptIfRunning);
        return true;
    }
}
