// Compose animation's KeyframesSpec.KeyframeEntity: a keyframe value and the easing that leads from it.
package unnamed;

import androidx.compose.animation.core.Easing;

public final class zm1 {
    public final Object value;
    public final Easing easing;

    public zm1(Object value, Easing easing) {
        this.value = value;
        this.easing = easing;
    }
}
