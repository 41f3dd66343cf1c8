// Compose's PressGestureScope (detectTapGestures' onPress receiver) under the obfuscated name the files use.
package unnamed

typealias l03 = androidx.compose.foundation.gestures.PressGestureScope

/** tryAwaitRelease: true when the pointer was lifted, false when the press was cancelled. */
suspend fun l03.g(): Boolean = tryAwaitRelease()
