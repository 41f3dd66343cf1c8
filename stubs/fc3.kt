// Compose foundation's RowScope (its weight modifier) under the obfuscated name StepAction uses.
package unnamed

import androidx.compose.ui.Modifier

class fc3 private constructor() {
    /** Modifier.weight(weight, fill) */
    fun a(m: Modifier, weight: Float, fill: Boolean): cc2 = m.then(WeightModifier(weight, fill)).cc()

    companion object {
        @JvmField val a = fc3()
    }
}
