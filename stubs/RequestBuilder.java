// Stands in for OkHttp's Request.Builder as the files fill it: the URL (parsed or as text), the headers, the method and body.
package unnamed;

import okhttp3.Headers;

public final class RequestBuilder {
    public HttpUrl url;
    final Headers.Builder headers = new Headers.Builder();

    public RequestBuilder(byte kind) {
    }

    public RequestBuilder header(String name, String value) {
        headers.set(name, value);
        return this;
    }

    String urlText;
    String method = "GET";
    okhttp3.RequestBody body;

    public void url(String url) {
        this.urlText = url;
    }

    public void method(String method, okhttp3.RequestBody body) {
        this.method = method;
        this.body = body;
    }
}
