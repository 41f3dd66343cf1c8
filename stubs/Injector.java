// Stands in for androidx.lifecycle's ReportFragment.injectIfNeededIn (its Android part is not served): the activity's own
// lifecycle callbacks report its events to it when it is a LifecycleOwner.
package unnamed;

import android.app.Activity;

public final class Injector {
    public static void inject(Activity activity) {
        // Only the callbacks are registered, with no API level check; androidx.lifecycle's
        // injectIfNeededIn registers them only on API 29 and above, and it also adds a tagged
        // ReportFragment that reports the events.
        activity.registerActivityLifecycleCallbacks(new LifecycleReporter());
    }
}
