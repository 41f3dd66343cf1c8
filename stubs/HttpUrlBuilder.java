// Stands in for OkHttp's HttpUrl.Builder as the files fill it: a parsed URL and its encoded query names and values (a null value: a name alone).
package unnamed;

import java.util.ArrayList;

public final class HttpUrlBuilder {
    okhttp3.HttpUrl url;
    public ArrayList queryNamesAndValues;

    /** Parses input, relative to base when given. */
    public void parse(HttpUrl base, String input) {
        // With a base, an input that resolve rejects leaves url null, whereas OkHttp's parse
        // throws IllegalArgumentException.
        url = base == null ? okhttp3.HttpUrl.get(input) : base.url.resolve(input);
    }

    public HttpUrl build() {
        okhttp3.HttpUrl.Builder builder = url.newBuilder();
        if (queryNamesAndValues != null) {
            for (int i = 0; i < queryNamesAndValues.size(); i += 2) {
                builder.addEncodedQueryParameter((String) queryNamesAndValues.get(i), (String) queryNamesAndValues.get(i + 1));
            }
        }
        return new HttpUrl(builder.build());
    }
}
