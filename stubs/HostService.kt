// Stands in for Compose foundation's combined clickable node as its long-press timeouts use it: a node that reads composition locals, with its two press stages.
package unnamed

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import kotlinx.coroutines.Job

open class HostService(@JvmField var onTimeout: (() -> Unit)?, @JvmField var hapticsEnabled: Boolean) : Builder(),
    CompositionLocalConsumerModifierNode {
    @JvmField var primaryTriggered = false
    @JvmField var primaryJob: Job? = null
    @JvmField var primaryEvent: Any? = null
    @JvmField var secondaryTriggered = false
    @JvmField var secondaryJob: Job? = null
    @JvmField var secondaryEvent: Any? = null
}
