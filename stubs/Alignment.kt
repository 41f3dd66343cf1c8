// Compose UI's empty alignment-line map (a layout's default alignmentLines), under the name LabelledButtonContent reads.
package unnamed

import androidx.compose.ui.layout.AlignmentLine

object Alignment {
    @JvmField val NONE = emptyMap<AlignmentLine, Int>()
}
