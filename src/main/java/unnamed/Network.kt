/*
 * Holds one shared OkHttpClient and a Json reader that skips unknown keys. The interceptor reads
 * the system property on every request, so it can change at runtime; a redirected request keeps
 * its path and query, and only its scheme, host and port are swapped.
 */
package unnamed

import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/** The app's one HTTP client and JSON reader. */
object Network {
    /**
     * Set (system property ghost.server, e.g. http://127.0.0.1:8080) to send every request for the
     * placeholder hosts (*.example) to that server instead.
     */
    @JvmField
    val client: OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
        val server = System.getProperty("ghost.server")?.toHttpUrl()
        val request = chain.request()
        val url = request.url
        if (server == null || !url.host.endsWith(".example")) chain.proceed(request)
        else chain.proceed(request.newBuilder().url(url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()).build())
    }.build()

    @JvmField
    val json = Json { ignoreUnknownKeys = true }
}
