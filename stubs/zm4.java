// Stands in for androidx.core's WindowInsetsCompat.BuilderImpl29: insets collected in a platform WindowInsets.Builder (e).
package unnamed;

import android.view.WindowInsets;

public class zm4 {
    public final WindowInsets.Builder e;

    public zm4() {
        e = new WindowInsets.Builder();
    }

    public zm4(pn4 source) {
        e = new WindowInsets.Builder(source.a);
    }

    public void d(int type, Insets value) {
    }
}
