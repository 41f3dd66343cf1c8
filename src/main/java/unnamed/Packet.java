/*
 * Holds the byte array and payload read from a PacketSource's j and k fields at construction.
 */
package unnamed;

public final class Packet {
    public final byte[] bytes;
    public final PacketPayload payload;

    public Packet(PacketSource source) {
        this.bytes = (byte[]) source.j;
        this.payload = (PacketPayload) source.k;
    }
}
