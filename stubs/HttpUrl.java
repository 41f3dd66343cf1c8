// Stands in for OkHttp's HttpUrl as the files build it: a parsed URL whose newBuilder gives the file's HttpUrlBuilder.
package unnamed;

import java.util.ArrayList;

public final class HttpUrl {
    public final okhttp3.HttpUrl url;

    public HttpUrl(okhttp3.HttpUrl url) {
        this.url = url;
    }

    /** A builder holding this URL; its encoded query names and values, or null without a query. */
    public HttpUrlBuilder newBuilder() {
        HttpUrlBuilder builder = new HttpUrlBuilder();
        builder.url = url.newBuilder().query(null).build();
        String query = url.encodedQuery();
        if (query != null) {
            builder.queryNamesAndValues = new ArrayList();
            // split drops trailing empty pieces, so "a=1&" loses the empty name that OkHttp keeps.
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                builder.queryNamesAndValues.add(eq < 0 ? pair : pair.substring(0, eq));
                builder.queryNamesAndValues.add(eq < 0 ? null : pair.substring(eq + 1));
            }
        }
        return builder;
    }
}
