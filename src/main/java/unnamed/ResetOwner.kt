/*
 * Pairs a Boolean flag with a 0..1 Animatable that starts at 0. ResetAction ignores its argument
 * and hands the animatable's current value to its callback on each call.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableStateOf

/** A flag raised while [repeater] (a 0..1 progress) runs; FlagResetWorker clears it when the run ends. */
class ResetOwner(initial: Boolean = false) {
    val flag = mutableStateOf(initial)
    val repeater = Animatable(0f)
}

/** The per-frame block of the run: hands the owner's progress to the callback. */
class ResetAction(private val callback: (Float) -> Unit, private val owner: ResetOwner, kind: Int) : (Any?) -> Unit {
    override fun invoke(animatable: Any?) = callback(owner.repeater.value)
}
