/*
 * Formats bytes, shorts, ints and longs as unsigned decimal text. Each string is sent either
 * through writeQuoted or straight to the wrapped TextWriter, as deferred selects.
 */
package unnamed;

/**
 * Writes unsigned numbers as text, quoting them when {@code deferred} is set.
 */
public final class UnsignedWriter extends BaseWriter {
    /**
     * Fixed at construction, so every value written by one instance takes the same path.
     */
    public final boolean deferred;

    public UnsignedWriter(TextWriter writer, boolean deferred) {
        super(writer);
        this.deferred = deferred;
    }

    @Override
    public final void writeByte(byte value) {
        // Masking with 0xFF reads the byte as unsigned: -1 is written as "255", not "-1".
        String text = String.valueOf(value & 0xFF);
        if (this.deferred) {
            this.writeQuoted(text);
        } else {
            text.getClass();
            ((TextWriter) this.writer).write(text);
        }

    }

    @Override
    public final void writeInt(int value) {
        // For example, -1 is written as "4294967295".
        String text = Integer.toUnsignedString(value);
        if (this.deferred) {
            this.writeQuoted(text);
        } else {
            text.getClass();
            ((TextWriter) this.writer).write(text);
        }

    }

    @Override
    public final void writeLong(long value) {
        // For example, -1 is written as "18446744073709551615".
        String text = Long.toUnsignedString(value);
        if (this.deferred) {
            this.writeQuoted(text);
        } else {
            text.getClass();
            ((TextWriter) this.writer).write(text);
        }

    }

    @Override
    public final void writeShort(short value) {
        // Masking with 0xFFFF reads the short as unsigned: -1 is written as "65535".
        String text = String.valueOf(value & 0xFFFF);
        if (this.deferred) {
            this.writeQuoted(text);
        } else {
            text.getClass();
            ((TextWriter) this.writer).write(text);
        }

    }
}
