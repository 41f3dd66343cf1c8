// The receiver BoxWithConstraints gives its content (BoxWithConstraintsScope) under the renamed type ComposeLambdaImpl casts to.
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

class ComposeArgument(scope: BoxWithConstraintsScope) : BoxWithConstraintsScope by scope
