/*
 * Reorders its arguments (width, height, url) into ImageAttachment's (url, width, height) and adds
 * no state of its own.
 */
package unnamed;

/** An image the DM upload stored: its size and URL; it waits in the DM composer as the message's ImageAttachment. */
public final class ImageResult extends ImageAttachment {
    public ImageResult(int width, int height, String url) {
        super(url, width, height);
    }
}
