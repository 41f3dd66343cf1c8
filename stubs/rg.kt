// A column arrangement under the obfuscated type name LinkEmbedsKt declares it with.
package unnamed

import androidx.compose.foundation.layout.Arrangement

class rg(val real: Arrangement.Vertical) : Arrangement.Vertical by real
