// Compose UI's PopupLayout (a view in its own window): its position provider (A), parent layout direction (B), window manager (y) and
// window parameters (z); o updates its dismiss action, properties, test tag and layout direction.
package unnamed;

import android.content.Context;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class uy2 extends FrameLayout {
    public xy2 A;
    public androidx.compose.ui.unit.LayoutDirection B;
    public ViewManager y;
    public WindowManager.LayoutParams z = new WindowManager.LayoutParams();
    public y31 onDismissRequest;
    public yy2 properties;

    public uy2() {
        this(AppHolder.INSTANCE.get());
    }

    public uy2(Context context) {
        super(context);
    }

    public void o(y31 onDismissRequest, yy2 properties, String testTag, on1 direction) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        setTag(testTag);
        B = direction.a;
    }
}
