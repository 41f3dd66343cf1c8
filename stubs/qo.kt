// A box alignment under the obfuscated type name LinkEmbedsKt declares it with.
package unnamed

import androidx.compose.ui.Alignment

class qo(val real: Alignment) : Alignment by real
