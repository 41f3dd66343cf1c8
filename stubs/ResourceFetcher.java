// Stands in for media3's DefaultDataSource made from a Context: reads a Uri's bytes through the
// platform ContentResolver (file, content and android.resource Uris).
package unnamed;

import android.content.Context;
import android.net.Uri;
import com.google.common.io.ByteStreams;
import java.io.IOException;
import java.io.InputStream;

public final class ResourceFetcher {
    public final Context context;

    public ResourceFetcher(Context context) {
        this.context = context;
    }

    /**
     * ContentResolver only; DefaultDataSource also reads http, asset and data Uris.
     */
    public byte[] fetch(Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return ByteStreams.toByteArray(in);
        }
    }
}
