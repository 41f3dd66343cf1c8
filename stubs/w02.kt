// Compose UI's MeasureScope under the obfuscated name the files use.
package unnamed

import androidx.compose.ui.layout.MeasureScope

class w02(scope: MeasureScope) : xi1, MeasureScope by scope
