// Stands in for androidx.work's Processor (not served): the enqueued and foreground work runs of an app.
package unnamed;

import android.content.Context;
import android.os.PowerManager;
import java.util.HashMap;
import java.util.Map;

public final class Processor {
    public final Object lock = new Object();
    public final Context appContext;
    public final Map<String, WorkerWrapper> enqueuedWorkMap = new HashMap<>();
    public final Map<String, WorkerWrapper> foregroundWorkMap = new HashMap<>();
    public PowerManager.WakeLock foregroundLock;

    public Processor(Context appContext) {
        this.appContext = appContext;
    }
}
