// Stands in for Guava's AbstractFuture.Cancellation: the value a cancelled future holds.
package unnamed;

public final class c0 {
    /**
     * Guava's also holds a cause.
     */
    public final boolean wasInterrupted;

    public c0(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
