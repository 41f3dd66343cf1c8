// Compose's RowScope/ColumnScope weight modifier (LayoutWeightElement) under the obfuscated name LinkEmbedsKt uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

class wo1(weight: Float, fill: Boolean) : cc2, Modifier by LayoutWeightElement(weight, fill)
