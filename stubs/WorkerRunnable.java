// Stands in for androidx.work's WorkForegroundUpdater (not served): the spec queries and the processor that promotes work.
package unnamed;

public final class WorkerRunnable {
    public final WorkSpecDao workSpecDao;
    public final Processor foregroundProcessor;

    public WorkerRunnable(WorkSpecDao workSpecDao, Processor foregroundProcessor) {
        this.workSpecDao = workSpecDao;
        this.foregroundProcessor = foregroundProcessor;
    }
}
