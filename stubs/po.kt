// A vertical alignment under the obfuscated type name LinkEmbedsKt declares it with.
package unnamed

import androidx.compose.ui.Alignment

class po(val real: Alignment.Vertical) : Alignment.Vertical by real
