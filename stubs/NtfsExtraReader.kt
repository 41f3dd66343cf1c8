// Stands in for okio's NTFS extra-field attribute reader: attribute 1 holds modified, accessed and created times.
package unnamed

import kotlin.jvm.internal.Ref

class NtfsExtraReader(
    private val modTime: Ref.ObjectRef<Any?>,
    private val reader: ByteBufferReader,
    private val accessTime: Ref.ObjectRef<Any?>,
    private val createTime: Ref.ObjectRef<Any?>,
) : (Int, Long) -> Unit {
    override fun invoke(attributeTag: Int, attributeSize: Long) {
        if (attributeTag == 1) {
            // Repeated attribute 1 overwrites here; okio rejects it as bad zip.
            if (attributeSize != 24L) ZipErrors.fail("bad zip: NTFS extra attribute tag 0x0001 size != 24")
            modTime.element = reader.readLong()
            accessTime.element = reader.readLong()
            createTime.element = reader.readLong()
        }
    }
}
