// Stands in for androidx.core's WindowInsetsCompat: the platform insets it wraps (a).
package unnamed;

import android.view.WindowInsets;

public final class pn4 {
    public final WindowInsets a;

    public pn4(WindowInsets a) {
        this.a = a;
    }
}
