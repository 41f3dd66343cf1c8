// Compose's empty Modifier (the companion object) under the obfuscated name LinkEmbedsKt uses.
package unnamed

import androidx.compose.ui.Modifier

class zb2 private constructor() : Modifier by Modifier {
    companion object {
        @JvmField val b = zb2()
    }
}
