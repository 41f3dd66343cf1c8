// Compose's mutableStateOf under the obfuscated name LinkEmbedsKt uses.
package unnamed

import androidx.compose.runtime.mutableStateOf

object yh2 {
    @JvmStatic fun o(value: Any?): MutableState = mutableStateOf(value)
}
