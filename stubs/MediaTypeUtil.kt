// OkHttp's MediaType.parse (toMediaType) under the renamed name the files call.
package unnamed

import okhttp3.MediaType.Companion.toMediaType

object MediaTypeUtil {
    @JvmStatic fun parse(text: String) = text.toMediaType()
}
