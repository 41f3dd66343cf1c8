// Compose's MutableFloatState under the renamed name ChannelActionCoroutine uses (setFloatValue: the floatValue setter).
package unnamed

import androidx.compose.runtime.MutableFloatState

typealias FloatState = MutableFloatState

fun MutableFloatState.setFloatValue(value: Float) { floatValue = value }
