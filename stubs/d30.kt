// A Column measure policy under the obfuscated type name LinkEmbedsKt declares it with; b = its horizontal alignment.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class d30(real: MeasurePolicy, @JvmField val b: HorizontalAlignment) : WrappedMeasurePolicy(real)
