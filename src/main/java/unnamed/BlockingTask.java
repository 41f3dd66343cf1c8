/*
 * Wraps a Runnable as a ScheduledTask. The constructor hands the long and the boolean to the
 * superclass, and run simply delegates to the wrapped runnable. toString prints the runnable's
 * class name, its identity hex, submissionTime, and Blocking or Non-blocking.
 */
package unnamed;

public final class BlockingTask extends ScheduledTask {
    public final Runnable task;

    public BlockingTask(Runnable runnable, long j, boolean z) {
        super(j, z);
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.task;
        return sb.append(runnable.getClass().getSimpleName()).append('@').append(ComposeHelpers.identityHexString(runnable)).append(", ").append(this.submissionTime).append(", ").append(this.blocking ? "Blocking" : "Non-blocking").append(']').toString();
    }
}
