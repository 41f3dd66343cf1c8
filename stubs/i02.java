// Merged helper class of the first commit; here only the members the media and settings files call.
package unnamed;

import android.util.Log;

public final class i02 {
    /** media3's Log.w. */
    public static void h0(String tag, String message) {
        Log.w(tag, message);
    }

    /** The channel editor's save, the role editor's save and delete labels. */
    public static final Object x = ComposableLambdas.buttonLabel("Save");
    public static final Object k = ComposableLambdas.buttonLabel("Save role");
    public static final Object l = ComposableLambdas.buttonLabel("Delete role");

    /** rememberComposableLambda(key, tracked = true, block) */
    public static Object T(int key, Object block, androidx.compose.runtime.Composer composer) {
        return RememberDefaults.composableLambda(key, block, composer);
    }
}
