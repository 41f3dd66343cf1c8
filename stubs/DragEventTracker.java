// A drag's event tracker as TaggedTask drains it: moves, the queue of pending moves (nextMove takes the next, null when none), and its
// velocity tracker.
package unnamed;

import java.util.ArrayDeque;

public final class DragEventTracker {
    public final ArrayDeque<DragMove> moves = new ArrayDeque<>();
    public final PlanarVelocityTracker velocityTracker = new PlanarVelocityTracker();

    @SuppressWarnings("unchecked")
    public static DragMove nextMove(Object queue) {
        return ((ArrayDeque<DragMove>) queue).poll();
    }
}
