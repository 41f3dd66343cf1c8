// A layout's measure policy under the obfuscated type name LinkEmbedsKt declares it with; Box wraps a real one.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

interface u02 : MeasurePolicy {
    class Box(real: MeasurePolicy) : WrappedMeasurePolicy(real), u02
}
