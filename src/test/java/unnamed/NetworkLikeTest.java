/*
 * Covers three network helpers without Android. One is a host-and-address pair that lowercases its
 * host name, and another is a timeout that forwards calls to a delegate. The third is a ZIP
 * extra-field parser that fills in ZIP64 sizes, the offset and NTFS times through shared reference
 * holders. The ZIP test writes the extra block little-endian into an okio Buffer, then checks both
 * the updated holders and the bytes left unread.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.InterruptedIOException;
import java.util.Arrays;
import java.net.InetAddress;
import kotlin.jvm.internal.Ref;
import okio.Buffer;
import org.junit.Test;

public class NetworkLikeTest {
    @Test
    public void hostAddressKeepsTheCanonicalHostAndRejectsBadNames() throws Exception {
        InetAddress ip = InetAddress.getByAddress(new byte[] {10, 0, 0, 2});
        // The host is stored lowercased, so equals and hashCode match a pair built from the
        // lowercase name.
        HostAddress address = new HostAddress("Server.EXAMPLE", ip);
        assertEquals("server.example", address.host);
        assertEquals("server.example/10.0.0.2", address.toString());
        assertEquals(address, new HostAddress("server.example", ip));
        assertEquals(address.hashCode(), new HostAddress("server.example", ip).hashCode());
        // A host name containing a space is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new HostAddress("bad host", ip));
    }

    @Test
    public void forwardingTimeoutActsOnItsDelegate() throws Exception {
        la4 delegate = new la4();
        okio.Timeout forwarding = new ForwardingTimeout(delegate);
        // The deadline, one nanosecond in the past, is set on the delegate, so throwIfReached
        // throws at once. clearDeadline then removes it from the delegate.
        forwarding.deadlineNanoTime(System.nanoTime() - 1);
        assertTrue(delegate.hasDeadline());
        assertThrows(InterruptedIOException.class, forwarding::throwIfReached);
        forwarding.clearDeadline();
        assertFalse(delegate.hasDeadline());
        new ForwardingTimeout(delegate).g(250);
        assertEquals(250_000_000L, delegate.timeoutNanos());
    }

    @Test
    public void zipExtraParserReadsZip64SizesAndNtfsTimes() throws Exception {
        Buffer extra = new Buffer();
        // Block id 1 holds 16 bytes of ZIP64 data. Only the fields whose 32-bit value is
        // 0xFFFFFFFF are replaced, in order. So the first long becomes the compressed size and the
        // second the offset, while the uncompressed 1234 is kept.
        extra.writeShortLe(1).writeShortLe(16).writeLongLe(5_000_000_000L).writeLongLe(42);
        // A 3-byte block with id 0x7875 lies between the others and must be passed over without
        // disturbing them.
        extra.writeShortLe(0x7875).writeShortLe(3).writeByte(1).writeShortLe(0);
        // Block id 10 (NTFS) holds 32 bytes: 4 reserved bytes, then attribute tag 1 of size 24,
        // carrying the modified, access and creation times as three longs.
        extra.writeShortLe(10).writeShortLe(32).writeIntLe(0).writeShortLe(1).writeShortLe(24);
        extra.writeLongLe(111).writeLongLe(222).writeLongLe(333);
        // These bytes lie beyond the declared length, so they must remain in the buffer.
        extra.writeUtf8("rest");
        LongRef compressed = new LongRef();
        compressed.value = 0xFFFFFFFFL;
        LongRef uncompressed = new LongRef();
        uncompressed.value = 1234;
        LongRef offset = new LongRef();
        offset.value = 0xFFFFFFFFL;
        Ref.ObjectRef mod = new Ref.ObjectRef(), access = new Ref.ObjectRef(), create = new Ref.ObjectRef();
        ByteBufferReader reader = new ByteBufferReader(extra);
        ZipExtraState flags = new ZipExtraState();
        ZipExtraFieldParser parser = new ZipExtraFieldParser(flags, 16, compressed, reader, uncompressed, offset, mod, access, create);
        // The length 63 is (4 + 16) + (4 + 3) + (4 + 32), the three blocks with their headers.
        // Reading stops there.
        ExtraFieldUtil.readExtraFields(reader, 4 + 16 + 4 + 3 + 4 + 32, parser);
        assertEquals(5_000_000_000L, compressed.value);
        assertEquals(1234, uncompressed.value);
        assertEquals(42, offset.value);
        assertEquals(Arrays.asList(111L, 222L, 333L), Arrays.asList(mod.element, access.element, create.element));
        assertEquals("rest", extra.readUtf8());
        // While seen is still set from the first pass, a repeated ZIP64 block is refused.
        assertThrows(java.io.IOException.class, () -> parser.invoke(1, 16L));
        flags.seen = false;
        // Even with seen cleared, an 8-byte ZIP64 block is refused, since the two replaced fields
        // need 16 bytes.
        assertThrows(java.io.IOException.class, () -> parser.invoke(1, 8L));
        // An NTFS block of 3 bytes is too short even for its 4 reserved bytes.
        assertThrows(java.io.IOException.class, () -> parser.invoke(10, 3L));
    }
}
