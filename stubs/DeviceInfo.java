// Stands in for media3's Util.DEVICE_DEBUG_INFO.
package unnamed;

import android.os.Build;

public final class DeviceInfo {
    public static final String summary = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
