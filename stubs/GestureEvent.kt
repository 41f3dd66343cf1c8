// Compose foundation's DragEvent family (what a draggable's event channel carries) under the renamed names the files use.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

sealed class GestureEvent

class GestureDelta(val delta: Offset) : GestureEvent()

class GestureStopped(val velocity: Velocity) : GestureEvent()

object GestureCancelled : GestureEvent()
