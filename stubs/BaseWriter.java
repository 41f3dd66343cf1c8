// Stands in for kotlinx.serialization's JSON Composer: prints primitive values to the writer.
package unnamed;

public class BaseWriter {
    public final TextWriter writer;

    public BaseWriter(TextWriter writer) {
        this.writer = writer;
    }

    public void writeQuoted(String text) {
        // Adds the quotes without escaping the text, unlike kotlinx.serialization's JSON output,
        // which escapes it.
        writer.write('"' + text + '"');
    }

    public void writeByte(byte value) {
        writer.write(String.valueOf(value));
    }

    public void writeShort(short value) {
        writer.write(String.valueOf(value));
    }

    public void writeInt(int value) {
        writer.write(String.valueOf(value));
    }

    public void writeLong(long value) {
        writer.write(String.valueOf(value));
    }
}
