/*
 * Holds an image's URL, width and height as final fields.
 */
package unnamed;

/** An uploaded image waiting in the DM composer: its URL and size. */
public class ImageAttachment {
    public final String url;
    public final int width, height;

    public ImageAttachment(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
