// Compose foundation's BoxScope instance under the obfuscated name the decompiled files use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class zq private constructor() {
    /** Modifier.align(alignment) in a Box */
    fun a(modifier: Modifier, alignment: Alignment) = with(BoxScopeInstance) { modifier.align(alignment) }

    /** matchParentSize() */
    fun b() = with(BoxScopeInstance) { Modifier.matchParentSize() }

    companion object {
        @JvmField val a = zq()
    }
}
