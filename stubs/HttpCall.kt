// Stands in for OkHttp's RealCall: one request on the client, run on the calling thread (failures are thrown unchecked, as Kotlin does).
// The DM image upload gives the name to the Response instead: made from one, it holds its body, and close.
package unnamed

class HttpCall private constructor(private val client: HttpClient?, private val request: HttpRequest?, private val response: okhttp3.Response?) : java.io.Closeable {
    constructor(client: HttpClient, request: HttpRequest) : this(client, request, null)
    constructor(response: okhttp3.Response) : this(null, null, response)

    fun execute() = HttpResponse(client!!.client.newCall(request!!.request).execute())

    @JvmField val body = response?.let { HttpBody(it.body) }

    override fun close() { response?.close() }
}
