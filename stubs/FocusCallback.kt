// A semantics block that sets the content description, under the renamed name ComposeLambdaImpl uses.
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class FocusCallback(private val text: String, kind: Byte) : Callback {
    override fun invoke(receiver: Any?): Any { (receiver as SemanticsPropertyReceiver).contentDescription = text; return Unit }
}
