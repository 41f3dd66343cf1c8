// Compose's mutableStateOf under the obfuscated name LinkEmbedsKt uses.
package unnamed

import androidx.compose.runtime.mutableStateOf
import unnamed.runtime.zf2

object yh2 {
    @JvmStatic fun o(value: Any?): zf2 = zf2.Ref(mutableStateOf(value))
}
