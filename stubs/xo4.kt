// Compose foundation's Modifier.aspectRatio under the obfuscated name LinkEmbedsKt uses; p: a modifier node's currentValueOf; b: LazyColumn.
package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.currentValueOf

object xo4 {
    /** LazyColumn(modifier) { content }; StepAction leaves the other parameters at their defaults. */
    @JvmStatic fun b(modifier: Modifier, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?, horizontalAlignment: Any?,
                     flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
        composer.runComposable { androidx.compose.foundation.lazy.LazyColumn(modifier) { content.invoke(as1(this)) } }

    @JvmStatic fun i(m: Modifier, ratio: Float) = m.aspectRatio(ratio)

    /** currentValueOf(local) of a node that reads composition locals (TaggedTask). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun p(node: TextFieldModifierNode, local: Any?): Any? = node.currentValueOf(local as androidx.compose.runtime.CompositionLocal<Any?>)
}

