// Stands in for Compose's AndroidPath: a Compose path over an android.graphics.Path.
package unnamed;

import android.graphics.Path;

public final class PathHandle {
    public final Path path;

    public PathHandle(Path path) {
        this.path = path;
    }
}
