// Stands in for androidx.work's ListenableWorker (not served): a worker and the result of one run.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context applicationContext;

    public ListenableWorker(Context context, WorkerParameters params) {
        this.applicationContext = context.getApplicationContext();
    }

    public final Context getApplicationContext() {
        return applicationContext;
    }

    public enum Result {
        /**
         * No failure result here, unlike the library's Result, which also offers failure() and
         * output data.
         */
        SUCCESS, RETRY;

        public static Result success() {
            return SUCCESS;
        }

        public static Result retry() {
            return RETRY;
        }
    }
}
