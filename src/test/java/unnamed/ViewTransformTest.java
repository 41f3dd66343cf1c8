/*
 * Checks that ViewTransform.computeWindowMatrix writes a view's scale and its place in its parents
 * into a 16-float column-major matrix, with the translation at indexes 12 and 13.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Matrix;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTransformTest {
    @Test
    public void windowMatrixTranslatesByTheViewsPlaceInItsParents() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        root.addView(child);
        root.layout(0, 0, 200, 200);
        child.layout(10, 20, 60, 70);
        child.setScaleX(2f);
        // With the default pivot at the centre, 25 for this 50-wide view, scaling by 2 would move
        // the left edge to 10 - 25 = -15; a pivot of 0 keeps it at 10.
        child.setPivotX(0f);
        float[] out = new float[16];
        ViewTransform.INSTANCE.computeWindowMatrix(child, out, new Matrix(), new int[2]);
        assertEquals(2f, out[0], 0f);
        assertEquals(10f, out[12], 0f);
        assertEquals(20f, out[13], 0f);
        assertEquals(1f, out[15], 0f);
    }
}
