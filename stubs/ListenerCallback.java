// Stands in for media3's ListenerSet.IterationFinishedEvent: told, per listener, which event flags it got.
package unnamed;

import com.google.common.collect.ImmutableSet;

public interface ListenerCallback {
    void onFinished(Object listener, ImmutableSet<Integer> flags);
}
