// Compose's Animatable<Float> under the renamed name the files use: its target, its value, animateTo with a defaults mask.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ValueAnimation(initial: Float) {
    @JvmField val real = Animatable(initial)
    val target: State<Float> = derivedStateOf { real.targetValue }
    fun current() = real.value

    companion object {
        /** animateTo(target, spec); mask bit 1 defaults the spec (a spring), bits 2 and 3 the initial velocity and the frame block. */
        @JvmStatic fun animateTo(animation: ValueAnimation?, target: Any?, spec: AnimationSpec<Float>?, block: Any?, continuation: Continuation, mask: Int): Any? =
            suspend { animation!!.real.animateTo(target as Float, if (mask and 2 != 0 || spec == null) spring() else spec) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
