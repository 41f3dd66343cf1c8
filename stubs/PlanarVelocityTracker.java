// Compose UI's VelocityTracker as two one-axis trackers (x and y).
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public final class PlanarVelocityTracker {
    public final VelocityTracker1D xVelocityTracker = new VelocityTracker1D(false);
    public final VelocityTracker1D yVelocityTracker = new VelocityTracker1D(false);
}
