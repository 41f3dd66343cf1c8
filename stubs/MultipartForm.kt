// OkHttp's MultipartBody under the renamed type the files use: a request body handing on to a built multipart body; FORM is multipart/form-data.
package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody

class MultipartForm(private val body: MultipartBody) : RequestBody() {
    override fun contentType() = body.contentType()
    override fun contentLength() = body.contentLength()
    override fun writeTo(sink: okio.BufferedSink) = body.writeTo(sink)

    companion object {
        @JvmField val FORM = MultipartBody.FORM
    }
}
