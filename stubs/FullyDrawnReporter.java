// Stand-in for androidx.activity's FullyDrawnReporter (not served): reports the activity fully drawn once, through the
// executor that waits for the next frame. a is its lock, b whether it has reported.
package unnamed;

import java.util.concurrent.Executor;

public final class FullyDrawnReporter {
    public final Object a = new Object();
    public boolean b;
    private final Executor executor;
    private final Runnable reportFullyDrawn;

    public FullyDrawnReporter(Executor executor, Runnable reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    /** The app's content is fully drawn: report it on the next frame, once. */
    public void fullyDrawnReported() {
        synchronized (a) {
            if (b) return;
            b = true;
        }
        executor.execute(reportFullyDrawn);
    }
}
