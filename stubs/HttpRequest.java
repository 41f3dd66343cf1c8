// Stands in for OkHttp's Request made from the file's RequestBuilder (or HttpRequestBuilder).
package unnamed;

import okhttp3.Request;

public final class HttpRequest {
    public final Request request;

    public HttpRequest(RequestBuilder builder) {
        Request.Builder real = builder.url != null ? new Request.Builder().url(builder.url.url) : new Request.Builder().url(builder.urlText);
        this.request = real.headers(builder.headers.build()).method(builder.method, builder.body).build();
    }

    public HttpRequest(HttpRequestBuilder builder) {
        this.request = builder.real.build();
    }
}
