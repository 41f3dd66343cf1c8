// Compose's TextLayoutResult under the obfuscated type name LinkEmbedsKt keeps it in.
package unnamed

import androidx.compose.ui.text.TextLayoutResult

class b84(@JvmField val real: TextLayoutResult)
