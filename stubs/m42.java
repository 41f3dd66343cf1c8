// Stands in for media3's MediaItem.LiveConfiguration; f is UNSET.
package unnamed;

public final class m42 {
    public static final m42 f = new m42();
}
