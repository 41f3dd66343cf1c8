/*
 * Two suspend function objects that together prepare and send an upload. The first reads a content
 * URI into bytes and also returns its MIME type and display name. The second posts those bytes
 * with the session token as a multipart form and parses the reply. Both run all their work inside
 * runCatching, so any thrown failure comes back as null rather than as an exception, from an
 * unreadable stream to a reply that is not JSON.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import net.ghosttogether.app.App
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Reads a picked file: its bytes, MIME type and name; null when it can't be read. */
class UploadRequest(private val uri: Uri, private val unused: Any?, private val kind: Int) : suspend (CoroutineScope) -> Triple<ByteArray, String, String>? {
    override suspend fun invoke(scope: CoroutineScope): Triple<ByteArray, String, String>? = runCatching {
        val resolver = App.instance.contentResolver
        // A null stream makes the !! throw inside runCatching, which gives null. The use block
        // closes the stream even when reading fails.
        val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
        Triple(bytes, resolver.getType(uri) ?: "application/octet-stream", UploadScreenKt.getFileName(uri))
    }.getOrNull()
}

/** Uploads a file as multipart form data (token and file) to [path] and reads the JSON object it answers; null on failure. */
class UploadRequestJson(private val token: String, private val fileName: String, private val bytes: ByteArray, private val mimeType: String,
                        private val path: String, private val unused: Any?) : suspend (CoroutineScope) -> JsonObject? {
    override suspend fun invoke(scope: CoroutineScope): JsonObject? = runCatching {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token)
            .addFormDataPart("file", fileName, bytes.toRequestBody(mimeType.toMediaType())).build()
        // execute blocks the calling thread until the reply arrives. A reply body that parses to
        // anything other than a JSON object fails the cast, which also yields null.
        Network.client.newCall(Request.Builder().url(ApiService.BASE + path).post(body).build()).execute()
            .use { Network.json.parseToJsonElement(it.body.string()) as JsonObject }
    }.getOrNull()
}
