// kotlinx.coroutines' CompletedExceptionally (the state of a failed job) under the renamed name the files read.
package unnamed;

public final class FailedState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}
