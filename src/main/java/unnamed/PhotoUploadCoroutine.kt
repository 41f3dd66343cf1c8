/*
 * Uploads one picked photo and settles its placeholder entry in the photo list. A request is built
 * on the IO dispatcher and sent as JSON to the image upload path. The response then decides
 * whether the entry with the matching id is replaced by its final ImageInfo or removed with an
 * error message. The list lookup runs only after both IO steps, so an entry already gone by then
 * is left alone and no message is set.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.UploadScreenKt.getStringValue

class PhotoUploadCoroutine(private val uri: Uri, private val photos: ut3<ImageInfo>, private val photoId: Long,
        private val token: String, private val errorMessage: zf2<String>) {
    suspend fun upload() {
        val request = withContext(Dispatchers.IO, UploadRequest(uri, null, 1))

        // A null request skips the network call, leaving response null, which leads to removal and
        // the default message.
        val response = if (request != null) {
            withContext(Dispatchers.IO, UploadRequestJson(token, request.third as String,
                    request.first as ByteArray, request.second as String, "/tl/upload/image", null))
        } else {
            null
        }

        val index = photos.indexOfFirst { it.id == photoId }

        if (index >= 0) {
            val url = response?.let { getStringValue(it, "image") } ?: ""
            val success = response?.let { getStringValue(it, "success") }

            // Only uploads that report success and point at the expected host are kept.
            if (success == "true" &&
                            url.startsWith("https://app.example/")) {

                // response cannot be null here, because success equals "true" only when a response
                // existed; sizes that don't parse fall back to 0, and "640.5" becomes 640.
                val width = getStringValue(response!!, "width").toDoubleOrNull()
                val height = getStringValue(response, "height").toDoubleOrNull()

                photos[index] = ImageInfo(
                        width?.toInt() ?: 0,
                        height?.toInt() ?: 0,
                        16,
                        photoId,
                        url
                )
            } else {
                photos.removeAt(index)

                var message = if (response != null) {
                    val stringValue = getStringValue(response, "message")
                    // A server message is shown only if it is 4 to 120 characters long and is not
                    // the bare word error, so a 2-character message falls back to the default
                    // text.
                    stringValue.takeIf { it.length in 4..120 && it != "error" }
                } else {
                    null
                }

                if (message == null) {
                    message = "A photo didn't upload. Try again."
                }

                errorMessage.value = message
            }
        }
    }
}
