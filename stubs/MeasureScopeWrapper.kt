// Compose UI's IntrinsicsMeasureScope: a MeasureScope over an intrinsic measure scope, with the given layout direction.
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.LayoutDirection

class MeasureScopeWrapper(scope: IntrinsicMeasureScope, override val layoutDirection: LayoutDirection) :
    MeasureScope, IntrinsicMeasureScope by scope
