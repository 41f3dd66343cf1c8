// Compose foundation's Box measure policy as the Box placement in MultiTask reads it: its content alignment and propagateMinConstraints.
package unnamed

import androidx.compose.ui.Alignment

class BoxMeasurePolicyData(@JvmField val alignment: Alignment, @JvmField val propagateMinConstraints: Boolean)
