// Stands in for a future's callback (Guava's FutureCallback shape): the result, or the failure (onSuccess/onFailure, Guava's names, hand on to them).
package unnamed;

public interface ResultCallback {
    void onResult(Object result);

    void onError(Throwable throwable);

    default void onSuccess(Object result) {
        onResult(result);
    }

    default void onFailure(Throwable throwable) {
        onError(throwable);
    }
}
