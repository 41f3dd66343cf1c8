// Stands in for androidx.work's WorkSpec (not served): one unit of work's id, state and generation.
package unnamed;

public final class WorkSpec {
    /** WorkInfo.State: finished once succeeded, failed or cancelled. */
    public enum State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }

    public final String id;
    public State state;
    public final int generation;

    public WorkSpec(String id, State state, int generation) {
        this.id = id;
        this.state = state;
        this.generation = generation;
    }
}
