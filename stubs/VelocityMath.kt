// Compose's Velocity operators (times, x, y) under the renamed name the files use.
package unnamed

import androidx.compose.ui.unit.Velocity

object VelocityMath {
    @JvmStatic fun scale(factor: Float, velocity: Velocity) = velocity * factor
    @JvmStatic fun xOf(velocity: Velocity) = velocity.x
    @JvmStatic fun yOf(velocity: Velocity) = velocity.y
}
