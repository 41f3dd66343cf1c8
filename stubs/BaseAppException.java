// Stands in for media3's DataSourceException: an IOException carrying a playback error code (reason).
package unnamed;

import java.io.IOException;

public class BaseAppException extends IOException {
    public final int reason;

    public BaseAppException(int reason) {
        this.reason = reason;
    }

    public BaseAppException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }

    public BaseAppException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
