// Stands in for androidx.lifecycle's ProcessLifecycleInitializer (an androidx.startup initializer; kind 7): LifecycleDispatcher.init,
// which has every activity created from then on report its lifecycle (ActivityCreatedHandler).
package unnamed;

import android.app.Application;
import android.content.Context;

public final class StartupTask {
    public StartupTask(byte kind) {
    }

    /**
     * ProcessLifecycleOwner is not set up here, unlike ProcessLifecycleInitializer.
     */
    public void create(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityCreatedHandler());
    }
}
