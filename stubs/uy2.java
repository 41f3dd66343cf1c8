// Compose UI's PopupLayout (a view in its own window): its position provider (A), parent layout direction (B), window manager (y) and
// window parameters (z); o updates its dismiss action, properties, test tag and layout direction.
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class uy2 extends FrameLayout {
    public xy2 A;
    public androidx.compose.ui.unit.LayoutDirection B;
    public ViewManager y;
    public WindowManager.LayoutParams z = new WindowManager.LayoutParams();
    public Function0 onDismissRequest;
    public androidx.compose.ui.window.PopupProperties properties;

    public uy2() {
        this(net.ghosttogether.app.App.instance);
    }

    public uy2(Context context) {
        super(context);
    }

    /**
     * Only stores these values, while Compose's PopupLayout also applies the properties to its
     * window and the direction to the view.
     */
    public void o(Function0 onDismissRequest, androidx.compose.ui.window.PopupProperties properties, String testTag, androidx.compose.ui.unit.LayoutDirection direction) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        setTag(testTag);
        B = direction;
    }
}
