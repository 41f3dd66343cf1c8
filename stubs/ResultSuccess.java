// Stands in for WorkManager's Operation.State.SUCCESS.
package unnamed;

public final class ResultSuccess {
}
