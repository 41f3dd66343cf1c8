// A Box measure policy under the renamed type ComposeLambdaImpl declares it as.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class Image(real: MeasurePolicy) : WrappedMeasurePolicy(real)
