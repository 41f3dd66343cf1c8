// The touch event handler (MotionEvent) -> Boolean of Compose's pointer interop filter: a kotlin Function1 (a41).
package unnamed;

public interface de extends a41 {
}
