// Stands in for media3's MediaItem; the timeline only passes it on.
package unnamed;

public final class s42 {
}
