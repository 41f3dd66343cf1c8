/*
 * A value type for a video link whose equality and hash cover both the id and the short flag, so
 * the same id as a Short and as a regular video are different keys.
 */
package unnamed;

/** A YouTube video (or a Short) by its id. */
public final class YouTubeLink extends EmbedLink {
    public final String videoId;
    public final boolean isShort;

    public YouTubeLink(String videoId, boolean isShort) {
        this.videoId = videoId;
        this.isShort = isShort;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof YouTubeLink && ((YouTubeLink) o).videoId.equals(videoId) && ((YouTubeLink) o).isShort == isShort;
    }

    @Override
    public int hashCode() {
        // For a Short the hash is the id's hash times 31 plus 1, and for a regular video it is the
        // same product plus 0.
        return videoId.hashCode() * 31 + (isShort ? 1 : 0);
    }
}
