// Compose's View tag lookup (the composition context a View holds) under the renamed name the files use.
package unnamed

import android.view.View
import androidx.compose.runtime.CompositionContext
import net.ghosttogether.app.R

object ViewCompositionTags {
    fun compositionContext(view: View) = view.getTag(R.id.androidx_compose_ui_view_composition_context) as? CompositionContext
}
