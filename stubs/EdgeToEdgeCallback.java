// Stands in for androidx.activity's EdgeToEdgeImpl.adjustLayoutInDisplayCutoutMode: lets the window draw into the cutout.
package unnamed;

import android.view.Window;

public interface EdgeToEdgeCallback {
    void apply(Window window);
}
