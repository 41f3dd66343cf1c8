// Compose animation's AnimationSpec as implemented by the start-delay spec (see HttpClientDelegate).
package unnamed;

public interface ResponseInterceptor extends HttpClientDelegate {
}
