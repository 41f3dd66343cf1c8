// Compose foundation's Arrangement.spacedBy(space) under the obfuscated name LinkEmbedsKt uses.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class tg(space: Float, rtlMirror: Boolean, alignment: AlignmentBlock) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
