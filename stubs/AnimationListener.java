// An animated drawable's callback (Animatable2.AnimationCallback) that runs one action when the animation starts and
// another when it ends.
package unnamed;

import kotlin.jvm.functions.Function0;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationListener extends Animatable2.AnimationCallback {
    private final Function0 onStart, onEnd;

    public AnimationListener(Function0 onStart, Function0 onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        if (onStart != null) onStart.invoke();
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        if (onEnd != null) onEnd.invoke();
    }
}
