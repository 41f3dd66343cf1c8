// Compose foundation's draggable node as its drag loop reads it: the channel its gesture events arrive on.
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

class DragSource(@JvmField val events: ReceiveChannel<GestureEvent>?)
