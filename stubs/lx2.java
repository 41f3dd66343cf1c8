// Stands in for media3's PlayerMessage.Target: handles a message sent through the player.
package unnamed;

public interface lx2 {
    void handleMessage(int type, Object payload);
}
