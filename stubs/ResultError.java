// Stands in for WorkManager's Operation.State.FAILURE: the failure of an operation.
package unnamed;

public final class ResultError {
    public final Throwable error;

    public ResultError(Throwable error) {
        this.error = error;
    }
}
