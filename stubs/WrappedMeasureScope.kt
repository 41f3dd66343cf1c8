// Compose UI's MeasureScope as the column and box placers hold it.
package unnamed

import androidx.compose.ui.layout.MeasureScope

class WrappedMeasureScope(scope: MeasureScope) : MeasureScope by scope
