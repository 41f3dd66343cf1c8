// Stands in for OkHttp's RealCall: one request on the client, run on the calling thread (failures are thrown unchecked, as Kotlin does).
package unnamed

class HttpCall(private val client: HttpClient, private val request: HttpRequest) {
    fun execute() = HttpResponse(client.client.newCall(request.request).execute())
}
