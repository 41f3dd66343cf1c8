// Stands in for media3's Log.w.
package unnamed;

import android.util.Log;

public final class Logs {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
