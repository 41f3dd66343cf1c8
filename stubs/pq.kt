// Compose foundation's Box measure policy (a: its content alignment, b: propagateMinConstraints) under the obfuscated name MultiTask reads.
package unnamed

import androidx.compose.ui.Alignment

class pq(@JvmField val a: Alignment, @JvmField val b: Boolean)
