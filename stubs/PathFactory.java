// Stands in for Compose's Path() factory on Android.
package unnamed;

import android.graphics.Path;

public final class PathFactory {
    public static PathHandle newPath() {
        return new PathHandle(new Path());
    }
}
