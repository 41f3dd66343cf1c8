// Stands in for OkHttp's ResponseBody as the files read it: the whole body as text (failures thrown unchecked, as Kotlin does).
package unnamed

import okhttp3.ResponseBody

class HttpBody(private val body: ResponseBody) {
    fun string() = body.string()
}
