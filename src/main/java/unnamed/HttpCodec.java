/*
 * Declares the steps of one HTTP exchange over an OkHttp Connection. These are writing request
 * headers and a body sink, flushing and finishing the request, and reading response headers,
 * content length, body and trailers. It also offers cancel and reuse queries.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Sink;

public interface HttpCodec {
   Sink createRequestBody(Request request, long contentLength);

   void writeRequestHeaders(Request request) throws IOException;

   void flushRequest();

   void finishRequest();

   Response.Builder readResponseHeaders(boolean expectContinue);

   long reportedContentLength(Response response);

   Headers trailers();

   ResponseBody openResponseBody(Response response);

   void cancel();
   
   Connection connection();
   
   boolean isReusable();
}
