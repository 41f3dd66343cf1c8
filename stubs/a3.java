// androidx.core's BundleCompat.getParcelable (API 34 and newer) for an ActivityResult, under the obfuscated name TaggedTask uses.
package unnamed;

import android.os.Bundle;

public final class a3 {
    public static Object b(String key, Bundle bundle) {
        return bundle.getParcelable(key, r3.class);
    }
}
