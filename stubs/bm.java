// Compose's Paint() factory (an AndroidPaint) under the obfuscated name TaggedTask uses; y and A: a scroll state and verticalScroll.
package unnamed;

public final class bm {
    public static AndroidPaint b() {
        return new AndroidPaint();
    }

    /** rememberScrollState() */
    public static androidx.compose.foundation.ScrollState y(androidx.compose.runtime.Composer composer) {
        return Scrolls.rememberScrollState(composer);
    }

    /** Modifier.verticalScroll(state, enabled) */
    public static androidx.compose.ui.Modifier A(androidx.compose.ui.Modifier m, androidx.compose.foundation.ScrollState state, boolean enabled) {
        return Scrolls.verticalScroll(m, state, enabled);
    }
}
