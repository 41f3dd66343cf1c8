// Compose's TextDecoration (c: Underline) under the obfuscated name LinkEmbedsKt uses.
package unnamed

import androidx.compose.ui.text.style.TextDecoration

class v54(@JvmField val real: TextDecoration) {
    companion object {
        @JvmField val c = v54(TextDecoration.Underline)
    }
}
