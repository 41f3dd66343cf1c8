// Stands in for androidx.core's NotificationManagerCompat (not served): from(context), and cancel a posted notification by id.
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
    private final Context context;

    private NotificationManagerCompat(Context context) {
        this.context = context;
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public void cancel(int id) {
        context.getSystemService(NotificationManager.class).cancel(id);
    }
}
