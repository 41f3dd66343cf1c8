// Compose foundation's LazyListLayoutInfo under the renamed name the files use; density is that of its measure result.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.ui.unit.Density

typealias ListLayoutInfo = LazyListLayoutInfo

val LazyListLayoutInfo.density: Density get() = (this as LazyListMeasureResult).density
