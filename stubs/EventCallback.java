// Stands in for media3's ListenerSet.Event: one event, told to one listener.
package unnamed;

public interface EventCallback {
    void invoke(Object listener);
}
