// Merged helper class: okio's zip extra-field walker (calls block(headerId, dataSize) for each field, then skips what
// it left) and media3's Assertions.checkState.
package unnamed

object ExtraFieldUtil {
    @JvmStatic
    fun readExtraFields(reader: ByteBufferReader, extraSize: Int, block: (Int, Long) -> Any?) {
        val source = reader.source
        var remaining = extraSize.toLong()
        while (remaining != 0L) {
            if (remaining < 4) ZipErrors.fail("bad zip: truncated header in extra field")
            val headerId = source.readShortLe().toInt() and 0xffff
            val dataSize = source.readShortLe().toLong() and 0xffff
            remaining -= 4
            if (remaining < dataSize) ZipErrors.fail("bad zip: truncated value in extra field")
            source.require(dataSize)
            val sizeBefore = source.buffer.size
            block(headerId, dataSize)
            val unread = dataSize + source.buffer.size - sizeBefore
            if (unread < 0) ZipErrors.fail("bad zip: extra field $headerId read past its size")
            source.skip(unread)
            remaining -= dataSize
        }
    }

    /** media3's Assertions.checkState. */
    @JvmStatic
    fun check(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }

    /** Sends a PendingIntent (the text-classification menu item's action). */
    @JvmStatic
    fun send(intent: android.app.PendingIntent) = intent.send()
}
