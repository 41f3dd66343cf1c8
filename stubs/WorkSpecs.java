// Stands in for androidx.work's WorkSpecKt (not served): a spec's generational id.
package unnamed;

public final class WorkSpecs {
    public static WorkGenerationalId generationalId(WorkSpec spec) {
        return new WorkGenerationalId(spec.id, spec.generation);
    }
}
