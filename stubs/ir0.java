// Compose animation's easings under the obfuscated name the files use.
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class ir0 {
    /** LinearEasing */
    public static final Easing b = EasingKt.getLinearEasing();
}
