// The touch event handler (MotionEvent) -> Boolean of Compose's pointer interop filter: a kotlin Function1.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface de extends Function1<Object, Object> {
}
