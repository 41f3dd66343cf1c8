// Compose UI's Placeable under the obfuscated name the files use: j = width, m() = parentData.
package unnamed

import androidx.compose.ui.layout.Placeable

class mu2(@JvmField val real: Placeable) {
    @JvmField val j = real.width
    fun m() = real.parentData
}
