// Stands in for a merged lambda class of the first commit: ImageFetcher's task, decoding bytes
// (kind 0) or a Uri's content (kind 1) to a Bitmap, halved until it fits the fetcher's limit.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.util.concurrent.Callable;

public final class ImageFetchTask implements Callable<Bitmap> {
    public final ImageFetcher fetcher;
    public final Object source;
    public final byte kind;

    public ImageFetchTask(ImageFetcher fetcher, Object source, byte kind) {
        this.fetcher = fetcher;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Bitmap call() throws Exception {
        byte[] data = kind == 0 ? (byte[]) source : fetcher.contextFetcher.fetch((Uri) source);
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (fetcher.fetchLimit > 0) {
            options.inJustDecodeBounds = true;
            options.inSampleSize = 1;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > fetcher.fetchLimit) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            throw new ReaderException("Could not decode image data");
        }
        return bitmap;
    }
}
