/*
 * Runs a Runnable once, just before the view's next draw, then unregisters itself as both the
 * pre-draw and the attach-state listener. It keeps the ViewTreeObserver it was created with and
 * replaces it when the view is reattached, because an observer can stop being alive. If the view
 * detaches before a draw, the listener is removed without running the action. The constructor only
 * stores the view, the observer and the runnable.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnceDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public final Runnable action;
    /**
     * May stop being alive after the view detaches, which is why removal falls back to the view's
     * current observer.
     */
    public ViewTreeObserver observer;

    public OnceDrawListener(View view, Runnable runnable) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = runnable;
    }

    @Override
    public final boolean onPreDraw() {
        // Android's ViewTreeObserver throws IllegalStateException when a listener is removed from
        // an observer that is no longer alive, so a dead one is bypassed.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        // Runs only after both listeners are removed, so a draw triggered by the action cannot run
        // it a second time. Returning true lets this draw go ahead.
        this.action.run();
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Reattaching gives the view a new observer. Keeping it here makes later removal target
        // the observer that is actually alive.
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
