// Stands in for media3's ExtractorInput (DefaultExtractorInput) over bytes in memory: a read position,
// and a peek position ahead of it.
package unnamed;

import java.io.EOFException;

public final class SeekableInput {
    public final byte[] data;
    /** Total length, or -1 when unknown. */
    public long length;
    public long position;
    /** How far peeking has gone beyond position. */
    public int peekPosition;

    public SeekableInput(byte[] data) {
        this.data = data;
        this.length = data.length;
    }

    public long getPeekPosition() {
        return position + peekPosition;
    }

    /** Returns false only when allowEndOfInput is set and the input is already at its end. */
    public boolean peekFully(byte[] target, int offset, int count, boolean allowEndOfInput) throws EOFException {
        if (!advancePeekPosition(count, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, (int) getPeekPosition() - count, target, offset, count);
        return true;
    }

    public boolean advancePeekPosition(int count, boolean allowEndOfInput) throws EOFException {
        long end = getPeekPosition() + count;
        if (end > data.length) {
            if (allowEndOfInput && getPeekPosition() == data.length) {
                return false;
            }
            throw new EOFException();
        }
        peekPosition += count;
        return true;
    }

    /** Skips from the read position; bytes already peeked stay peeked. */
    public void skipFully(int count, boolean allowEndOfInput) throws EOFException {
        if (position + count > data.length) {
            throw new EOFException();
        }
        position += count;
        peekPosition = Math.max(0, peekPosition - count);
    }
}
