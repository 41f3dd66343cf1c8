// Compose's RectangleShape under the obfuscated type name LinkEmbedsKt declares it with.
package unnamed

import androidx.compose.ui.graphics.Shape

class r91(val real: Shape) : Shape by real
