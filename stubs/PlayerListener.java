// Stands in for media3's Player.Listener, whose callbacks all default to doing nothing.
package unnamed;

public interface PlayerListener {
}
