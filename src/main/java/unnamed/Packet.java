package unnamed;

public final class Packet {
    public final byte[] bytes;
    public final hw1 payload;

    /**
     * Casts source.j and source.k; other types there throw ClassCastException.
     */
    public Packet(xg1 source) {
        this.bytes = (byte[]) source.j;
        this.payload = (hw1) source.k;
    }
}
