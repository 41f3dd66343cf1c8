// The payload of a Packet.
package unnamed;

public final class PacketPayload {
}
