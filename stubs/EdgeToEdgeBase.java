// Stands in for androidx.activity's EdgeToEdgeBase: below API 29 (under the app's levels) the window is left as it is.
package unnamed;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeBase extends WindowChangerImpl {
    @Override
    public void apply(EdgeStyle statusBar, EdgeStyle navigationBar, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
    }

    @Override
    public void apply(Window window) {
    }
}
