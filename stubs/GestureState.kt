// Compose foundation's press gesture scope as a tap detector builds it: the pointer scope the gesture runs in.
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class GestureState(@JvmField val pointer: AwaitPointerEventScope?)
