// Stands in for androidx.work's WakeLocks (not served): a partial wake lock of the app.
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLocks {
    public static PowerManager.WakeLock newWakeLock(Context context) {
        // The tag is fixed here; WorkManager's builds it from a tag argument and records each
        // lock.
        return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: foreground");
    }
}
