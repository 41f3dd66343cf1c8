// Compose's RectangleShape under the obfuscated type name ServerMessageItem declares it with (ModifierFactory.t).
package unnamed

import androidx.compose.ui.graphics.Shape

class Interactions(val real: Shape) : Shape by real
