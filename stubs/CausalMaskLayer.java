// Opens the system's notification settings of the app (Settings.ACTION_APP_NOTIFICATION_SETTINGS), under the renamed name the files use.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public final class CausalMaskLayer {
    public static void show(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
