// OkHttp's MultipartBody.Builder under the renamed name the files use: addPart is the "token" field, addFile a file part named after the file (its name up to the extension).
package unnamed

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MultipartBuilder(kind: Byte) {
    private val builder = MultipartBody.Builder()

    fun setType(type: MediaType) { builder.setType(type) }
    fun addPart(token: String) { builder.addFormDataPart("token", token) }
    fun addFile(fileName: String, body: RequestBody) { builder.addFormDataPart(fileName.substringBefore('.'), fileName, body) }
    fun build() = MultipartForm(builder.build())
}
