package unnamed;

import static org.junit.Assert.*;

import java.net.InetAddress;
import org.junit.Test;

public class NetworkLikeTest {
    @Test
    public void hostAddressKeepsTheCanonicalHostAndRejectsBadNames() throws Exception {
        InetAddress ip = InetAddress.getByAddress(new byte[] {10, 0, 0, 2});
        HostAddress address = new HostAddress("Server.EXAMPLE", ip);
        assertEquals("server.example", address.host);
        assertEquals("server.example/10.0.0.2", address.toString());
        assertEquals(address, new HostAddress("server.example", ip));
        assertEquals(address.hashCode(), new HostAddress("server.example", ip).hashCode());
        assertThrows(IllegalArgumentException.class, () -> new HostAddress("bad host", ip));
    }
}
