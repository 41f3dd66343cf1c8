// Stands in for media3's ParsableByteArray: a big-endian reader over a byte array, up to a limit.
package unnamed;

import java.util.Arrays;

public final class ParsableBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBuffer() {
        this(0);
    }

    public ParsableBuffer(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** Grows the array, keeping its bytes. */
    public void ensureCapacity(int capacity) {
        if (capacity > data.length) {
            data = Arrays.copyOf(data, capacity);
        }
    }

    public int bytesLeft() {
        return limit - position;
    }

    /**
     * Unchecked here; media3 throws for a position below 0 or past limit.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Unchecked; media3 requires 0 <= limit <= data.length.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Unchecked too; media3 throws when this passes limit.
     */
    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return readUnsignedShort() << 8 | readUnsignedByte();
    }

    public int readInt() {
        return readUnsignedShort() << 16 | readUnsignedShort();
    }

    public int readHeaderInt() {
        return readInt();
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public long readLong() {
        return (long) readInt() << 32 | readUnsignedInt();
    }

    /** Four bytes of 7 bits each, as ID3 sizes are stored. */
    public int readSynchSafeInt() {
        return readUnsignedByte() << 21 | readUnsignedByte() << 14 | readUnsignedByte() << 7 | readUnsignedByte();
    }
}
