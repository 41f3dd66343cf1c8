// Stands in for media3's BitmapLoader: decodes images from bytes or loads them from a Uri.
package unnamed;

import android.net.Uri;

public interface Fetcher {
    TrackedFuture fetchBytes(byte[] data);

    TrackedFuture fetchUri(Uri uri);
}
