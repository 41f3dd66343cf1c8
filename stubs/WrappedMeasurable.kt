// Compose UI's Measurable as MultiTask declares a Box child with; wraps a real one.
package unnamed

import androidx.compose.ui.layout.Measurable

class WrappedMeasurable(@JvmField val real: Measurable) : Measurable by real
