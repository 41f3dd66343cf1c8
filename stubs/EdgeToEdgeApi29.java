// Stands in for androidx.activity's EdgeToEdgeApi29: content laid out under transparent system bars, no enforced contrast unless the navigation bar follows the system, icons dark on a light bar; the window may draw into short-edge cutouts.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class EdgeToEdgeApi29 extends EdgeToEdgeBase {
    @Override
    public void apply(EdgeStyle statusBar, EdgeStyle navigationBar, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        layOutEdgeToEdge(window, view);
        // Both colours are always 0 here; androidx.activity uses the style's light or dark scrim
        // unless its night mode follows the system.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBar.nightMode == 0);
        lightBars(window, view, !statusBarDark, !navigationBarDark);
    }

    void layOutEdgeToEdge(Window window, View view) {
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    void lightBars(Window window, View view, boolean lightStatus, boolean lightNavigation) {
        int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        int set = (lightStatus ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0) | (lightNavigation ? View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : 0);
        view.setSystemUiVisibility(view.getSystemUiVisibility() & ~flags | set);
    }

    @Override
    public void apply(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
