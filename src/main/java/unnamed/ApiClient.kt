/*
 * Lets callers that pass a continuation by hand reach ServerApi.post. The first request starts the
 * suspending post with that continuation and returns either the result or the suspension marker.
 * The second lets the given lambda fill a pl1 object, then copies the key/value entries of its a()
 * into the JSON builder before calling the first. The body and error extensions name the two
 * halves of a request's result pair.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The app server's session calls under the renamed name the files use; made with an OkHttp client, the client the DM image
 * upload sends with. */
open class ApiClient(@JvmField val client: okhttp3.OkHttpClient? = null) {
    companion object {
        /** ServerApi.post as compiled code calls it, with the caller's continuation: the fields [body] puts, sent with the token; (the reply, the error text). */
        fun request(session: Session, path: String, body: (JsonObjectBuilder) -> Unit, continuation: Continuation<Any?>): Any? =
            suspend { ServerApi.post(session, path, body) }.startCoroutineUninterceptedOrReturn(continuation)

        /** [request] with a body that a merged lambda (MultiTask 7 and 8) writes into the JSON builder it is handed. */
        @JvmName("requestWithBodyWriter") fun request(session: Session, path: String, body: (Any?) -> Any?, continuation: Continuation<Any?>): Any? =
            request(session, path, { builder: JsonObjectBuilder -> for ((key, value) in pl1().also { body.invoke(it) }.a()) builder.put(key, value) }, continuation)
    }
}

/** The reply of a request (the pair's first). */
val Pair<*, *>.body: Any? get() = first

/** The error text of a request, "" when it went through (the pair's second). */
val Pair<*, *>.error: Any? get() = second
