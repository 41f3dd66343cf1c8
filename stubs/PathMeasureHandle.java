// Stands in for Compose's AndroidPathMeasure: a Compose path measure over an android.graphics.PathMeasure.
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureHandle {
    public final PathMeasure measure;

    public PathMeasureHandle(PathMeasure measure) {
        this.measure = measure;
    }
}
