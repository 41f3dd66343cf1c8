// Stands in for kotlinx.coroutines' scheduler Task: a runnable with its submission time and blocking mode.
package unnamed;

public abstract class ScheduledTask implements Runnable {
    public long submissionTime;
    public final boolean blocking;

    public ScheduledTask(long submissionTime, boolean blocking) {
        this.submissionTime = submissionTime;
        this.blocking = blocking;
    }
}
