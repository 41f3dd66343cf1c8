// Merged helper class of the first commit; here only the member the media files call.
package unnamed;

import android.util.Log;

public final class i02 {
    /** media3's Log.w. */
    public static void h0(String tag, String message) {
        Log.w(tag, message);
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    public static Object T(int key, Object block, androidx.compose.runtime.Composer composer) {
        return RememberDefaults.composableLambda(key, block, composer);
    }
}
