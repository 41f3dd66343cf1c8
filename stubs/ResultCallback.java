// Stands in for a future's callback (Guava's FutureCallback shape): the result, or the failure.
package unnamed;

public interface ResultCallback {
    void onResult(Object result);

    void onError(Throwable throwable);
}
