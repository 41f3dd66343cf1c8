/*
 * Hands each newly created activity to Injector.inject; a null activity fails at getClass first.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedHandler extends ActivityCallbacks {
	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
		activity.getClass();
		
		int code = LifecycleReporter.code;
		
		Injector.inject(activity);
	}
}
