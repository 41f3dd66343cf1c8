// Stands in for media3's ParsableByteArray as WebvttCssParser reads it: a cursor over bytes up to end.
package unnamed;

public final class CharSource {
    public byte[] data;
    public int pos;
    public int end;

    public CharSource() {
        this(new byte[0]);
    }

    public CharSource(byte[] data) {
        this.data = data;
        this.end = data.length;
    }

    public int remaining() {
        return end - pos;
    }

    public void skip(int count) {
        pos += count;
    }

    public int read() {
        return data[pos++] & 0xFF;
    }
}
