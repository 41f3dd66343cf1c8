// Kotlin's Triple as the DM image upload builds it: the image's bytes, MIME type and file name.
package unnamed;

public final class ImagePayload {
    public final Object data, mimeType, fileName;

    public ImagePayload(Object data, Object mimeType, Object fileName) {
        this.data = data;
        this.mimeType = mimeType;
        this.fileName = fileName;
    }
}
