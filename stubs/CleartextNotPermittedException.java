// Stands in for media3's HttpDataSource.CleartextNotPermittedException.
package unnamed;

import java.io.IOException;

public final class CleartextNotPermittedException extends NetworkLoadException {
    public CleartextNotPermittedException(String message, IOException cause, int reason) {
        super(message, cause, reason);
    }
}
