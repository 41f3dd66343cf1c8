// A surface Box's measure policy under the renamed type ComposeLambdaImpl declares it as.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class BoxLayout(real: MeasurePolicy) : WrappedMeasurePolicy(real)
