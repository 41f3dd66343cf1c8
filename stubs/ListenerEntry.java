// Stands in for media3's ListenerSet.ListenerHolder: a listener and the event flags since its last finish.
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class ListenerEntry {
    public final Object object;
    public ImmutableSet.Builder<Integer> flags = ImmutableSet.builder();
    public boolean pendingFinish;
    public boolean released;

    public ListenerEntry(Object object) {
        this.object = object;
    }
}
