// Stands in for androidx.core's NotificationManagerCompat (not served): cancels a posted notification by id.
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationCanceller {
    private final Context context;

    public NotificationCanceller(Context context) {
        this.context = context;
    }

    public void cancel(int id) {
        context.getSystemService(NotificationManager.class).cancel(id);
    }
}
