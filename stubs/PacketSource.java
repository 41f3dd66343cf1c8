// Source record that a Packet is read from: bytes in j, payload in k.
package unnamed;

public final class PacketSource {
    public Object j;
    public Object k;
}
