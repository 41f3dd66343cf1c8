// A Row measure policy under the obfuscated type name LinkEmbedsKt declares it with.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class dc3(real: MeasurePolicy) : WrappedMeasurePolicy(real)
