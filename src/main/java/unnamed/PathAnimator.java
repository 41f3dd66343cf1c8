/*
 * Bundles two separate path objects with a measurer built over a platform PathMeasure. Each
 * instance creates its own three objects, so none are shared between instances.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathAnimator {
   public final PathHandle path;
   public final PathMeasureHandle pathMeasure;
   public final PathHandle segmentPath;

   public PathAnimator() {
      PathHandle firstPath = PathFactory.newPath();
      PathMeasureHandle measure = new PathMeasureHandle(new PathMeasure());
      PathHandle secondPath = PathFactory.newPath();
      this.path = firstPath;
      this.pathMeasure = measure;
      this.segmentPath = secondPath;
   }
}
