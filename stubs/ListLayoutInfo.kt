// Compose foundation's LazyListLayoutInfo under the renamed name the files use; density is that of its measure result
// (whose class is internal there, so its public getter is reached through Java).
package unnamed

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.ui.unit.Density

typealias ListLayoutInfo = LazyListLayoutInfo

val LazyListLayoutInfo.density: Density get() = javaClass.getMethod("getDensity").invoke(this) as Density
