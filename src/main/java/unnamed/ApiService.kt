/*
 * Sends every app API call as a JSON POST on the IO dispatcher and yields a JsonObject even on
 * failure, so callers read fields without checking for errors. All the post overloads end in
 * request; one takes the caller's continuation directly. The getString and getBoolean helpers
 * match this: they turn missing or mistyped fields into "" and false, just as a failed request
 * turns into an empty object.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The app's API: posts JSON to the app server and reads the JSON object it answers. */
object ApiService {
    const val BASE = "https://app-server.example"

    /** Posts [body] to [path]; a failed request or a reply that is not an object reads as an empty object. */
    suspend fun request(path: String, body: JsonObject): JsonObject = withContext(Dispatchers.IO) {
        // The status code is not read: any reply whose body parses to a JSON object is returned as
        // it is.
        try {
            val request = Request.Builder().url(BASE + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
            // use closes the response after the body is read, even when parsing throws.
            Network.client.newCall(request).execute().use { Network.json.parseToJsonElement(it.body.string()) as? JsonObject }
        } catch (e: Exception) {
            null
        } ?: JsonObject(emptyMap())
    }

    /** The app's HTTP client (under the renamed type the Java files use). */
    @JvmField val client = HttpClient(Network.client)

    /** The app's JSON reader as the Java files call it: parse(text) is the element tree (a JsonValue). */
    @JvmField val json = JsonValue

    /** The app's HTTP client under the renamed type the Java files use. */
    @JvmField val httpClient = HttpClient(Network.client)

    /** [request] under the name the song files call. */
    @JvmName("postSuspending") suspend fun post(path: String, body: JsonObject): JsonObject = request(path, body)
    /**
     * Sends the JsonObject held in ol1's real field.
     */
    suspend fun post(path: String, body: ol1): JsonObject = request(path, body.real)

    /** [request] as compiled code calls it: with the caller's continuation; returns the reply or COROUTINE_SUSPENDED. */
    fun post(path: String, body: JsonObject, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { request(path, body) }.startCoroutineUninterceptedOrReturn(continuation)

    /** Kotlin's closeFinally (the end of use): closes [c]; a close failure after [cause] is added to it as suppressed. */
    @JvmStatic fun closeFinally(c: AutoCloseable?, cause: Throwable?) {
        // With no earlier failure a close error propagates; with one, it is attached to cause so
        // the first error is kept.
        if (cause == null) c?.close() else try { c?.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }

    /** The JSON parser, as the DM image upload reads replies with it. */
    @JvmField val parser = JsonTextParser
}

/** The field as text; a missing or non-primitive field reads as "". */
fun JsonObject.getString(key: String): String = (get(key) as? JsonPrimitive)?.content ?: ""

/** The field as a boolean; a missing or non-boolean field reads as false. */
fun JsonObject.getBoolean(key: String): Boolean = (get(key) as? JsonPrimitive)?.booleanOrNull ?: false

/** The field as a boolean (false when missing). */
fun ApiService.getBoolean(json: JsonObject, key: String) = json.getBoolean(key)

/** The field as text ("" when missing). */
fun ApiService.getString(json: JsonObject, key: String) = json.getString(key)
