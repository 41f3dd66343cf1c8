// Stands in for androidx.core's WindowInsetsCompat.TypeImpl30: a = toPlatformType (compat type bits to WindowInsets.Type bits).
package unnamed;

import android.view.WindowInsets;

public final class on4 {
    public static int a(int typeMask) {
        int[] platform = {WindowInsets.Type.statusBars(), WindowInsets.Type.navigationBars(), WindowInsets.Type.captionBar(),
            WindowInsets.Type.ime(), WindowInsets.Type.systemGestures(), WindowInsets.Type.mandatorySystemGestures(),
            WindowInsets.Type.tappableElement(), WindowInsets.Type.displayCutout(), WindowInsets.Type.systemOverlays()};
        int result = 0;
        for (int i = 0; i < platform.length; i++) {
            if ((typeMask & (1 << i)) != 0) result |= platform[i];
        }
        return result;
    }
}
