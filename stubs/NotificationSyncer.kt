// OkHttp's ByteArray.toRequestBody under the name the DM image upload uses.
package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody

object NotificationSyncer {
    @JvmStatic fun createByteBody(bytes: ByteArray, type: MediaType?) = bytes.toRequestBody(type)
}
