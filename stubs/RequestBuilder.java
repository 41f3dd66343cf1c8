// Stands in for OkHttp's Request.Builder as the files fill it: the URL and the headers.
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
}
