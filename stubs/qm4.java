// Stands in for androidx.core's API 30 insets helper: m = WindowInsets.Builder.setInsets.
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class qm4 {
    public static void m(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }
}
