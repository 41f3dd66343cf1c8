// Compose's CompositionLocalMap (a sealed type, so held, not extended) under the renamed type the files declare it as;
// ComposerOps.set hands the held map on to the node.
package unnamed

import androidx.compose.runtime.CompositionLocalMap

class CompositionLocals(@JvmField val real: CompositionLocalMap) : unnamed.CompositionLocalMap {
    override fun equals(other: Any?) = other is CompositionLocals && other.real == real
    override fun hashCode() = real.hashCode()
}
