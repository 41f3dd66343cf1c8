// A rounded-corner or circle shape under the obfuscated type name LinkEmbedsKt declares it with.
package unnamed

import androidx.compose.ui.graphics.Shape

class kb3(val real: Shape) : Shape by real
