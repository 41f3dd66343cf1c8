// A progress callback (Kotlin's Function1 on a Float) under the name the files use.
package unnamed

typealias ResetCallback = (Float) -> Unit
