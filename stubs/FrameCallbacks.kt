// The frame callback the files build as SuspendRunner(kind) (a kotlin Function1<Long, Unit> lambda): it awaits the frame and keeps nothing of its time.
package unnamed

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SuspendRunner(kind: Int): (Long) -> Unit = {}
