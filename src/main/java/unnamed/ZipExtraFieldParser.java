/*
 * Callback run once per extra field of a zip entry, given its header id and data size, reading
 * from a shared buffer. Id 1 fills the size and offset refs that still hold 0xFFFFFFFF from the
 * field. Id 10 skips 4 bytes and hands the rest to an NtfsExtraReader that fills the three time
 * refs. Any other id returns Unit without reading.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ZipExtraFieldParser implements Function2 {
    public final ZipExtraState zip64Flags;
    public final long zip64MinLength;
    public final LongRef compressedSize;
    public final ByteBufferReader buffer;
    public final LongRef uncompressedSize;
    public final LongRef localHeaderOffset;
    public final Ref.ObjectRef modTime;
    public final Ref.ObjectRef accessTime;
    public final Ref.ObjectRef createTime;

    public ZipExtraFieldParser(
            final ZipExtraState zip64Flags,
            final long zip64MinLength,
            final LongRef compressedSize,
            final ByteBufferReader buffer,
            final LongRef uncompressedSize,
            final LongRef localHeaderOffset,
            final Ref.ObjectRef modTime,
            final Ref.ObjectRef accessTime,
            final Ref.ObjectRef createTime) {
        this.zip64Flags = zip64Flags;
        this.zip64MinLength = zip64MinLength;
        this.compressedSize = compressedSize;
        this.buffer = buffer;
        this.uncompressedSize = uncompressedSize;
        this.localHeaderOffset = localHeaderOffset;
        this.modTime = modTime;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final int header = (Integer) p1;
        final long dataSize = (Long) p2;
        final ByteBufferReader buf = this.buffer;
        Unit result;
        switch (header) {
            case 1:
                // zip64Flags is shared across calls for the same entry, so a second id-1 field is
                // reported as a failure, and this returns null.
                if (this.zip64Flags.seen) {
                    ZipErrors.fail("bad zip: zip64 extra repeated");
                    return null;
                }
                this.zip64Flags.seen = true;
                // The caller supplies the minimum length, and it is checked before any read.
                if (dataSize < this.zip64MinLength) {
                    ZipErrors.fail("bad zip: zip64 extra too short");
                    return null;
                }
                final LongRef longRef = this.compressedSize;
                // Only refs still at 0xFFFFFFFF are read, in the fixed order compressed size,
                // uncompressed size, offset. For example, if only the offset holds 0xFFFFFFFF, the
                // first long read becomes the offset.
                longRef.value = longRef.value == 0xFFFFFFFFL ? buf.readLong() : longRef.value;
                final LongRef longRef2 = this.uncompressedSize;
                longRef2.value = longRef2.value == 0xFFFFFFFFL ? buf.readLong() : longRef2.value;
                final LongRef longRef3 = this.localHeaderOffset;
                longRef3.value = longRef3.value == 0xFFFFFFFFL ? buf.readLong() : longRef3.value;
                result = Unit.INSTANCE;
                break;
            case 10:
                if (dataSize < 4L) {
                    ZipErrors.fail("bad zip: NTFS extra too short");
                    return null;
                }
                // After these 4 bytes, the remaining dataSize−4 is cast to int and passed as the
                // length of the nested fields.
                buf.skip(4L);
                ExtraFieldUtil.readExtraFields(buf, (int) (dataSize - 4L), new NtfsExtraReader(this.modTime, buf, this.accessTime, this.createTime));
                result = Unit.INSTANCE;
                break;
            default:
                result = Unit.INSTANCE;
        }
        return result;
    }
}
