// Compose UI's RequestDisallowInterceptTouchEvent as the pointer interop filter holds it.
package unnamed;

public final class RequestDisallowInterceptTouchEvent {
}
