// Stands in for media3's DataSourceBitmapLoader.Builder: the context, and the largest output
// dimension (fetchLimit, -1 for none).
package unnamed;

import android.content.Context;

public final class FetcherConfig {
    public final Object context;
    public int fetchLimit = -1;

    public FetcherConfig(Context context) {
        this.context = context;
    }
}
