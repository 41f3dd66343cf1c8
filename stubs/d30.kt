// A Column measure policy under the obfuscated type name LinkEmbedsKt declares it with.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class d30(real: MeasurePolicy) : WrappedMeasurePolicy(real)
