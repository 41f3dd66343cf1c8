// Stands in for OkHttp's Request.Builder as the files fill it: the URL (parsed or as text), the headers, the method and body;
// the DM image upload fills it as a MultipartBody.Builder (type, fields, file part, build).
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

    private final okhttp3.MultipartBody.Builder form = new okhttp3.MultipartBody.Builder();

    public RequestBuilder setType(okhttp3.MediaType type) {
        form.setType(type);
        return this;
    }

    /** Each header (name, value) becomes a form field. */
    public RequestBuilder addHeaders(Headers fields) {
        for (int i = 0; i < fields.size(); i++) form.addFormDataPart(fields.name(i), fields.value(i));
        return this;
    }

    /** The file part "file", sent under fileName. */
    public RequestBuilder addPart(String fileName, okhttp3.RequestBody body) {
        form.addFormDataPart("file", fileName, body);
        return this;
    }

    public okhttp3.MultipartBody build() {
        return form.build();
    }

    String urlText;
    String method = "GET";
    okhttp3.RequestBody body;

    /**
     * Keeps the text unparsed, unlike OkHttp, which throws on a malformed URL.
     */
    public void url(String url) {
        this.urlText = url;
    }

    /**
     * Unchecked, unlike OkHttp, which rejects a body on GET and none on POST.
     */
    public void method(String method, okhttp3.RequestBody body) {
        this.method = method;
        this.body = body;
    }
}
