/*
 * Contract that turns a RawRequest into a MappedRequest, on top of HttpClientDelegate.
 */
package unnamed;

public interface RequestMapper extends HttpClientDelegate {
  MappedRequest map(RawRequest raw);
}
