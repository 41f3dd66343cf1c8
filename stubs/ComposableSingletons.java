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

    /** The emoji search field's placeholder: a composable lambda showing "Search". */
    public static final Object searchLabel = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1409287264, false,
            (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> {
                TextKt.Text("Search", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return kotlin.Unit.INSTANCE;
            });

    /** The delete-channel confirm button's label (ScreenContent#3). */
    public static final Object y = ComposableLambdas.buttonLabel("Delete");

    /** A composable lambda (scope, composer, changed) under its group key, as ServerMessageItem makes its reaction row. */
    public static ScopeBlock T(int key, Object block, androidx.compose.runtime.Composer composer) {
        return new ScopeBlock(key, true, block);
    }
}
