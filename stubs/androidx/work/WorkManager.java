// Stands in for androidx.work's WorkManager (not served): unique periodic work by name, kept in memory by WorkHost.
package androidx.work;

import android.content.Context;
import java.util.concurrent.Future;
import unnamed.WorkHost;

public abstract class WorkManager {
    public static WorkManager getInstance(Context context) {
        return WorkHost.a(context);
    }

    /**
     * Returns void, where the library returns an Operation.
     */
    public abstract void enqueueUniquePeriodicWork(String name, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request);

    public abstract Future<Object> cancelUniqueWork(String name);
}
