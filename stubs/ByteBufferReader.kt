// Stands in for the okio BufferedSource an okio zip reader reads little-endian fields from.
package unnamed

import okio.BufferedSource

class ByteBufferReader(@JvmField val source: BufferedSource) {
    fun readLong(): Long = source.readLongLe()

    fun skip(byteCount: Long) = source.skip(byteCount)
}
