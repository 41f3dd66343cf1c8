/*
 * Checks how IO failures are turned into playback network errors. Each exception type maps to a
 * reason code, the given subcode and the original cause are kept, and a cleartext-policy message
 * produces a dedicated subclass.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import org.junit.Test;

public class NetworkLoadExceptionTest {
    @Test
    public void mapsIoFailuresToPlaybackErrorCodes() {
        NetworkLoadException e = NetworkLoadException.fromIOException(new SocketTimeoutException(), 1);
        assertEquals(2002, e.reason);
        assertEquals(1, e.subcode);
        // SocketTimeoutException extends InterruptedIOException, yet only the plain interrupted
        // one maps to 1004.
        assertEquals(1004, NetworkLoadException.fromIOException(new InterruptedIOException(), 2).reason);
        IOException plain = new IOException("Connection reset");
        e = NetworkLoadException.fromIOException(plain, 3);
        assertEquals(2001, e.reason);
        assertSame(plain, e.getCause());
        // The cleartext case is recognised from the message text and yields
        // CleartextNotPermittedException with reason 2007.
        e = NetworkLoadException.fromIOException(new IOException("CLEARTEXT communication to host not permitted by policy"), 1);
        assertTrue(e instanceof CleartextNotPermittedException);
        assertEquals(2007, e.reason);
        // 2000 (unspecified) is turned into 2001 (network failure)
        assertEquals(2001, new NetworkLoadException("x", plain, 2000).reason);
        // With this constructor the 2000-to-2001 change happens for subcode 1 but not for subcode
        // 2.
        assertEquals(2001, new NetworkLoadException(plain, 2000, 1).reason);
        assertEquals(2000, new NetworkLoadException(plain, 2000, 2).reason);
    }
}
