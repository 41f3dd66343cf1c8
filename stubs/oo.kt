// A horizontal alignment under the obfuscated type name LinkEmbedsKt declares it with.
package unnamed

import androidx.compose.ui.Alignment

class oo(val real: Alignment.Horizontal) : Alignment.Horizontal by real
