// Stands in for androidx.activity's EdgeToEdgeApi30: as API 29, through the window's insets controller, drawing into every cutout.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    @Override
    void layOutEdgeToEdge(Window window, View view) {
        window.setDecorFitsSystemWindows(false);
    }

    @Override
    void lightBars(Window window, View view, boolean lightStatus, boolean lightNavigation) {
        int status = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, navigation = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        window.getInsetsController().setSystemBarsAppearance((lightStatus ? status : 0) | (lightNavigation ? navigation : 0), status | navigation);
    }

    @Override
    public void apply(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
