/*
 * Single shared instance that builds a view's global matrix, shifts it from screen to window
 * coordinates, and applies it to rwTransform through Background.applyTo.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewTransform {
	public static final ViewTransform INSTANCE;
	
	static {
	    INSTANCE = new ViewTransform();
	}

	  public final void computeWindowMatrix(View appLayer, float[] rwTransform, Matrix workMatrix, int[] tempLoc) {
	    // The reset is needed because the caller's matrix is reused and transformMatrixToGlobal
	    // builds onto it.
	    workMatrix.reset();
	    
	    appLayer.transformMatrixToGlobal(workMatrix);
	    
	    View current = appLayer;
	    // Climbs to the topmost ancestor that is still a View. tempLoc must hold at least two
	    // ints.
	    for (ViewParent parent = current.getParent(); parent instanceof View; parent = current.getParent()) {
	        current = (View) parent;
	    }
	    current.getLocationOnScreen(tempLoc);
	    int screenLeft = tempLoc[0];
	    int screenTop = tempLoc[1];
	    current.getLocationInWindow(tempLoc);
	    int windowLeft = tempLoc[0];
	    int windowTop = tempLoc[1];
	    // For example, a root at screen (0,80) and window (0,0) translates by (0,-80).
	    workMatrix.postTranslate((float)(windowLeft - screenLeft), (float)(windowTop - screenTop));
	    Background.applyTo(workMatrix, rwTransform);
	  }
}
