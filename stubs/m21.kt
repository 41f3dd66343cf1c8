// Compose's FontWeight (r: Bold) under the obfuscated name LinkEmbedsKt uses.
package unnamed

import androidx.compose.ui.text.font.FontWeight

class m21(@JvmField val real: FontWeight) {
    companion object {
        @JvmField val r = m21(FontWeight.Bold)
        /** FontWeight.Normal (two letters before Bold, as Normal is two fields before Bold) */
        @JvmField val o = m21(FontWeight.Normal)
    }
}
