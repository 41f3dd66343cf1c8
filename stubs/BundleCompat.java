// androidx.core's BundleCompat.getParcelable (API 34 and newer) for an ActivityResult.
package unnamed;

import android.os.Bundle;

public final class BundleCompat {
    public static Object getParcelable(String key, Bundle bundle) {
        // Always makes the typed call; BundleCompat falls back below API 34.
        return bundle.getParcelable(key, ActivityResult.class);
    }
}
