// Stands in for OkHttp's RealCall under the name the DM image upload uses: one request run on the calling thread; its
// response is the file's HttpCall.
package unnamed

class PendingCall(private val client: ApiClient, private val request: HttpRequest) {
    fun execute() = HttpCall(client.client!!.newCall(request.request).execute())
}
