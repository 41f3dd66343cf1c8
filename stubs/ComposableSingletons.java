// Merged helper class of the first commit; here only the members the media files call.
package unnamed;

import android.util.Log;

public final class ComposableSingletons {
    /** media3's container-input check: a malformed container throws ReaderException. */
    public static void checkArgument(String message, boolean condition) throws ReaderException {
        if (!condition) {
            throw new ReaderException(message);
        }
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** Compose's Density(1f): the default density of a graphics layer scope. */
    public static androidx.compose.ui.unit.Density defaultDensity() {
        return androidx.compose.ui.unit.DensityKt.Density(1f, 1f);
    }
}
