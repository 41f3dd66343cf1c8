// A press whose pointer was consumed by another handler or left the bounds.
package unnamed

object ConsumedResult
