// Compose UI's Measurable as LabelledButtonContent calls it: measure takes the packed constraints.
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class MeasurableItem(private val measurable: Measurable) {
    fun measure(constraints: Long) = Placeable(measurable.measure(Constraints(constraints)))
}
