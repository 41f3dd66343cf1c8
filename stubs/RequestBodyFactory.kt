// OkHttp's RequestBody.create (toRequestBody) under the renamed name the files call.
package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody

object RequestBodyFactory {
    @JvmStatic fun fromBytes(bytes: ByteArray, type: MediaType?) = bytes.toRequestBody(type)
    @JvmStatic fun fromString(text: String, type: MediaType?) = text.toRequestBody(type)
}
