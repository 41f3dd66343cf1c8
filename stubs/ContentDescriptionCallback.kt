// A semantics block that sets the content description to its text (ComposeLambdaImpl#0 remembers one per text).
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionCallback(private val text: String, kind: Byte) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any { (receiver as SemanticsPropertyReceiver).contentDescription = text; return Unit }
}
