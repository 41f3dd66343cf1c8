// Stands in for OkHttp's Response as the files read it: the body, and close.
package unnamed

import java.io.Closeable
import okhttp3.Response

class HttpResponse(private val response: Response) : Closeable {
    @JvmField val body = HttpBody(response.body)

    override fun close() = response.close()
}
