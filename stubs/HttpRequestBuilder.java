// Stands in for OkHttp's Request.Builder under the name the DM image upload uses: its URL and method.
package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class HttpRequestBuilder {
    public final Request.Builder real = new Request.Builder();

    public HttpRequestBuilder(byte kind) {
    }

    public HttpRequestBuilder url(String url) {
        real.url(url);
        return this;
    }

    public HttpRequestBuilder method(String method, RequestBody body) {
        real.method(method, body);
        return this;
    }
}
