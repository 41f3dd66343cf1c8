// A drag's event tracker as TaggedTask drains it: g the queue of pending moves (g(queue) takes the next, null when none), e the velocity trackers.
package unnamed;

import java.util.ArrayDeque;

public final class ed2 {
    public final ArrayDeque<ad2> g = new ArrayDeque<>();
    public final k62 e = new k62();

    @SuppressWarnings("unchecked")
    public static ad2 g(Object queue) {
        return ((ArrayDeque<ad2>) queue).poll();
    }
}
