// Compose foundation's detectTapGestures onTap callback under the name the files use; it gets the boxed value the files pass.
package unnamed

typealias PointerCallback = (Any) -> Unit
