// A Column measure policy under the renamed type ActionContent holds it in.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class Painter(real: MeasurePolicy) : WrappedMeasurePolicy(real)
