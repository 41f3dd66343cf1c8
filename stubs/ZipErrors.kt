// Stands in for okio's zip reader failure: a bad archive ends the read with an IOException.
package unnamed

import java.io.IOException

object ZipErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IOException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
