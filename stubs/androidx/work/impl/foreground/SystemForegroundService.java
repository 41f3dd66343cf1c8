// Stands in for androidx.work's SystemForegroundService (not served): the service that runs promoted work in the foreground.
package androidx.work.impl.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Handles no start commands, unlike the library's service.
 */
public class SystemForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
