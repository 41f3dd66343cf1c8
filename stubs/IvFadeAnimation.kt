// Compose foundation's RowScope (the scope a Button's content runs in), under the name LabelledButtonContent casts it to.
package unnamed

import androidx.compose.foundation.layout.RowScope

class IvFadeAnimation(scope: RowScope) : RowScope by scope
