// OkHttp's canonicalize (percent-encoding a URL part) as the timeline request's query calls it.
package unnamed


object UrlCanonicalizer {
    /** Percent-encodes (UTF-8) '%', '+', controls, non-ASCII and the encode set's characters. */
    @JvmStatic fun canonicalize(input: String, pos: Int, limit: Int, encodeSet: String, defaults: Int): String {
        val out = StringBuilder()
        // Unlike OkHttp, pos and limit are ignored, so the whole input is encoded.
        for (b in input.toByteArray(Charsets.UTF_8)) {
            val c = b.toInt() and 0xff
            if (c < 0x20 || c >= 0x7f || c == '%'.code || c == '+'.code || encodeSet.indexOf(c.toChar()) >= 0) {
                out.append('%').append(Character.toUpperCase(Character.forDigit(c shr 4, 16))).append(Character.toUpperCase(Character.forDigit(c and 15, 16)))
            } else {
                out.append(c.toChar())
            }
        }
        return out.toString()
    }
}
