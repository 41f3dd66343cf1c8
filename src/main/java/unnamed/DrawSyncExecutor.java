/*
 * Executor that defers a submitted Runnable until the activity's decor view next draws, runs it
 * inside onDraw, and then detaches itself. execute stores the action and either posts DrawRunnable
 * on the next animation frame, when no listener is registered, or invalidates the view to force a
 * draw. Once the boolean read from the reporter is true, or the deadline passes with nothing
 * pending, onDraw clears registered and posts this so that run removes the listener.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.util.concurrent.Executor;

import net.ghosttogether.app.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DrawSyncExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final MainActivity activity;
    public Runnable pendingAction;
    public boolean registered;
    public final long startTime;

    public DrawSyncExecutor(MainActivity mainActivity) {
        this.activity = mainActivity;
        // Deadline 10000 ms after construction, on the same uptime clock that onDraw compares
        // against.
        this.startTime = SystemClock.uptimeMillis() + 10000;
    }

    public final void registerDrawListener(View view) {
        if (!this.registered) {
            this.registered = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.getClass();
        // Only one action is held, so a second execute before the next draw replaces the first.
        this.pendingAction = runnable;
        Window window = this.activity.getWindow();
        View decorView = window.getDecorView();
        decorView.getClass();
        if (!this.registered) {
            decorView.postOnAnimation(new DrawRunnable(this, (byte) 12));
        } else if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            decorView.invalidate();
        } else {
            // invalidate must be called on the UI thread, so other threads use postInvalidate.
            decorView.postInvalidate();
        }
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Runnable runnable = this.pendingAction;
        if (runnable == null) {
            if (SystemClock.uptimeMillis() > this.startTime) {
                Window window = this.activity.getWindow();
                this.registered = false;
                // Removal is posted rather than done here because a draw listener cannot be
                // removed while onDraw is being dispatched.
                window.getDecorView().post(this);
                return;
            }
            return;
        }
        runnable.run();
        // Cleared only after run returns, so an action that throws stays pending.
        this.pendingAction = null;
        FullyDrawnReporter reporter = (FullyDrawnReporter) this.activity.fullyDrawnReporter.getValue();
        boolean reported;
        synchronized (reporter.a) {
            reported = reporter.b;
        }
        if (reported) {
            Window window2 = this.activity.getWindow();
            this.registered = false;
            window2.getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        Window window = this.activity.getWindow();
        window.getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
