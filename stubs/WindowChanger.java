// Stands in for androidx.activity's EdgeToEdgeImpl.setUp: lays the window out edge to edge and styles its status and navigation bars (light or dark icons) by their styles.
package unnamed;

import android.view.View;
import android.view.Window;

public interface WindowChanger {
    void apply(EdgeStyle statusBar, EdgeStyle navigationBar, Window window, View view, boolean statusBarDark, boolean navigationBarDark);
}
