/*
 * Signals a failure while loading data over the network, carrying an error code through
 * DataSourceException and its own byte subcode. fromIOException picks the code from the type and
 * message of the IOException and returns a cleartext-specific subclass for that case.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkLoadException extends DataSourceException
{
    public final byte subcode;
    
    public NetworkLoadException() {
        super(2008);
        this.subcode = 1;
    }
    
    public NetworkLoadException(final String message, final IOException cause, final int n) {
        // A code of 2000 is always replaced by 2001.
        super(message, cause, (n == 2000) ? 2001 : n);
        this.subcode = 1;
    }
    
    public NetworkLoadException(final IOException ex, final int n, final int n2) {
        // Here 2000 becomes 2001 only when n2 is 1, and n2 is narrowed to a byte, so a value such
        // as 200 would be stored as -56.
        super(ex, (n == 2000 && n2 == 1) ? 2001 : n);
        this.subcode = (byte)n2;
    }
    
    public static NetworkLoadException fromIOException(final IOException ex, final int n) {
        final String message = ex.getMessage();
        int n2;
        // SocketTimeoutException extends InterruptedIOException, so it has to be tested first;
        // otherwise timeouts would get 1004 instead of 2002.
        if (ex instanceof SocketTimeoutException) {
            n2 = 2002;
        }
        else if (ex instanceof InterruptedIOException) {
            n2 = 1004;
        }
        else {
            n2 = 2001;
            if (message != null) {
                // Only this message pattern, checked on the normalized message, turns the generic
                // 2001 into 2007.
                if (ReflectionUtil.normalize(message).matches("cleartext.*not permitted.*")) {
                    n2 = 2007;
                }
            }
        }
        if (n2 == 2007) {
            return new CleartextNotPermittedException("Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted", ex, 2007);
        }
        // The caller's n becomes the subcode, not the error code.
        return new NetworkLoadException(ex, n2, n);
    }
}
