// A row arrangement under the obfuscated type name LinkEmbedsKt declares it with.
package unnamed

import androidx.compose.foundation.layout.Arrangement

class qg(val real: Arrangement.Horizontal) : Arrangement.Horizontal by real
