// Compose animation's AnimationSpec: intercept(converter) is vectorize, giving the spec over animation vectors.
package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public interface HttpClientDelegate {
    VectorizedAnimationSpec intercept(TwoWayConverter chain);
}
