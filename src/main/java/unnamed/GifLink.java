/*
 * Wraps a single GIF URL as an EmbedLink. Two GifLinks are equal exactly when their URLs are
 * equal, which keeps equals consistent with hashCode.
 */
package unnamed;

/** A GIF hosted on the app's site, by its full URL. */
public final class GifLink extends EmbedLink {
    public final String url;

    public GifLink(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GifLink && ((GifLink) o).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
