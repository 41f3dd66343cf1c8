// Stands in for androidx.lifecycle's ReportFragment.LifecycleCallbacks: hands an activity's lifecycle events to its
// LifecycleRegistry (after create/start/resume, before pause/stop/destroy). code: the companion the callers read first.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleReporter extends ActivityCallbacks {
    public static int code;

    private static void dispatch(Activity activity, Lifecycle.Event event) {
        if (activity instanceof LifecycleOwner && ((LifecycleOwner) activity).getLifecycle() instanceof LifecycleRegistry) {
            ((LifecycleRegistry) ((LifecycleOwner) activity).getLifecycle()).handleLifecycleEvent(event);
        }
    }

    @Override public void onActivityPostCreated(Activity activity, Bundle bundle) { dispatch(activity, Lifecycle.Event.ON_CREATE); }
    @Override public void onActivityPostStarted(Activity activity) { dispatch(activity, Lifecycle.Event.ON_START); }
    @Override public void onActivityPostResumed(Activity activity) { dispatch(activity, Lifecycle.Event.ON_RESUME); }
    @Override public void onActivityPrePaused(Activity activity) { dispatch(activity, Lifecycle.Event.ON_PAUSE); }
    @Override public void onActivityPreStopped(Activity activity) { dispatch(activity, Lifecycle.Event.ON_STOP); }
    @Override public void onActivityPreDestroyed(Activity activity) { dispatch(activity, Lifecycle.Event.ON_DESTROY); }
}
