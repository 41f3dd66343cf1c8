// Stands in for androidx.work's WorkGenerationalId (not served): a work id with its generation.
package unnamed;

/**
 * No equals or hashCode, unlike WorkManager's data class, so two ids with the same fields compare
 * unequal.
 */
public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
