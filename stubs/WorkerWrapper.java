// Stands in for androidx.work's WorkerWrapper (not served): the run of one work spec.
package unnamed;

public final class WorkerWrapper {
    public final WorkSpec workSpec;

    public WorkerWrapper(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }
}
