// Stands in for Kotlin's Result.throwOnFailure: rethrows the failure a continuation was resumed with.
package unnamed;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
