// Compose UI's VelocityTracker1D (a: addDataPoint(value, time)) under the obfuscated name TaggedTask uses.
package unnamed

import androidx.compose.ui.input.pointer.util.VelocityTracker1D

class ji4 {
    val real = VelocityTracker1D(false)
    fun a(value: Float, timeMillis: Long) = real.addDataPoint(timeMillis, value)
}
