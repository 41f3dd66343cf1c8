/*
 * Reports cancellation by checking the type of the value held in the inherited field j.
 */
package unnamed;

public abstract class AbstractCancellableFuture extends o0 implements j0 {

    @Override
    public final boolean isCancelled() {
        return this.j instanceof c0;
    }
}
