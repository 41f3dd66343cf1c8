// Compose's Modifier under the obfuscated type name LinkEmbedsKt declares its modifiers with; Ref wraps a real one.
package unnamed

import androidx.compose.ui.Modifier

interface cc2 : Modifier {
    /** Modifier.then */
    fun c(other: Modifier): cc2 = then(other).cc()

    class Ref(val real: Modifier) : cc2, Modifier by real {
        override fun equals(other: Any?) = other is Ref && other.real == real
        override fun hashCode() = real.hashCode()
    }
}

/** The modifier as a cc2. */
fun Modifier.cc(): cc2 = this as? cc2 ?: cc2.Ref(this)
