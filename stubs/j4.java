// Stands in for media3's AdPlaybackState; f is NONE.
package unnamed;

public final class j4 {
    public static final j4 f = new j4();
}
