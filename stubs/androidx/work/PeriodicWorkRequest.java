// Stands in for androidx.work's PeriodicWorkRequest (not served): which worker runs, and how often.
package androidx.work;

import java.util.concurrent.TimeUnit;

public final class PeriodicWorkRequest {
    public final Class<? extends ListenableWorker> workerClass;
    public final long intervalMs;

    PeriodicWorkRequest(Class<? extends ListenableWorker> workerClass, long intervalMs) {
        this.workerClass = workerClass;
        this.intervalMs = intervalMs;
    }

    public static final class Builder {
        private final Class<? extends ListenableWorker> workerClass;
        private final long intervalMs;

        public Builder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit unit) {
            this.workerClass = workerClass;
            // Kept as given; the library raises intervals under 15 minutes to 15 minutes.
            this.intervalMs = unit.toMillis(repeatInterval);
        }

        public PeriodicWorkRequest build() {
            return new PeriodicWorkRequest(workerClass, intervalMs);
        }
    }
}
