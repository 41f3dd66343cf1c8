// Stands in for OkHttp's Request made from the file's RequestBuilder (or HttpRequestBuilder).
package unnamed;

import okhttp3.Request;

public final class HttpRequest {
    public final Request request;

    public HttpRequest(RequestBuilder builder) {
        this.request = new Request.Builder().url(builder.url.url).headers(builder.headers.build()).build();
    }

    public HttpRequest(HttpRequestBuilder builder) {
        this.request = builder.real.build();
    }
}
