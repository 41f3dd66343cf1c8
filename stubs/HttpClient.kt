// Stands in for OkHttp's OkHttpClient under the renamed name the files use: the app's client (Network.client).
package unnamed

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class HttpClient(@JvmField val client: OkHttpClient) {
    /** The gift's info for its code (/api/nitro/gift/info): the body as the server sends it. */
    fun fetchGifts(code: String): String = client.newCall(Request.Builder().url(ApiService.BASE + "/api/nitro/gift/info")
        .post(buildJsonObject { put("code", code) }.toString().toRequestBody("application/json".toMediaType())).build()).execute().use { it.body.string() }
}
