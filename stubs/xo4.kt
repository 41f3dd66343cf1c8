// Compose foundation's Modifier.aspectRatio under the obfuscated name LinkEmbedsKt uses; p: a modifier node's currentValueOf.
package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.currentValueOf

object xo4 {
    @JvmStatic fun i(m: Modifier, ratio: Float) = m.aspectRatio(ratio).cc()

    /** currentValueOf(local) of a node that reads composition locals (TaggedTask). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun p(node: ws1, local: Any?): Any? = node.currentValueOf(local as androidx.compose.runtime.CompositionLocal<Any?>)
}

