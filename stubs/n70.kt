// The composition locals of the text field under the obfuscated name TaggedTask reads (t: the text toolbar).
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

object n70 {
    @JvmField val t = staticCompositionLocalOf<vj4?> { null }
}
