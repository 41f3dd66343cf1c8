/*
 * Value type pairing a canonicalized host name with an InetAddress. Equality, hashing and the
 * "host/ip" text form all come from those two fields, and construction fails for a name that
 * toCanonicalHost cannot convert.
 */
package unnamed;

import java.net.InetAddress;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal._HostnamesCommonKt;

public final class HostAddress {
    public final InetAddress address;
    public final String host;

    public HostAddress(String host, InetAddress address) {
        this.address = address;
        // Only the value returned by toCanonicalHost is kept. equals, hashCode and toString
        // use it, never the raw argument.
        String ascii = _HostnamesCommonKt.toCanonicalHost(host);
        if (ascii != null) {
            this.host = ascii;
            return;
        }
        // A null result means the name could not be canonicalized. The following throw null marks
        // this path as never completing, so the final host field is definitely assigned on the
        // normal path.
        Checks.fail("unexpected hostname: ".concat(host));
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HostAddress)) {
            return false;
        }
        HostAddress that = (HostAddress) obj;
        return that.host.equals(this.host) && Intrinsics.areEqual(that.address, this.address);
    }

    @Override
    public int hashCode() {
        // Mixes both fields as 31 * host + address, in line with equals, which compares the same
        // two fields.
        return (this.host.hashCode() * 31) + this.address.hashCode();
    }

    @Override
    public String toString() {
        // getHostAddress gives the literal IP text, so the result reads as the canonical host, a
        // slash, then the numeric address.
        return this.host + "/" + this.address.getHostAddress();
    }
}
