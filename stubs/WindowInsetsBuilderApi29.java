// The API 29 platform WindowInsets.Builder calls androidx.core makes: gesture, mandatory gesture and tappable element insets.
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsBuilderApi29 {
    public static void setSystemGestureInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
