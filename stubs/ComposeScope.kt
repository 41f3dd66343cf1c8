// Compose foundation's LazyItemScope under the obfuscated type name ServerMessageItem casts its scope to; wraps the real one.
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope

data class ComposeScope(val real: LazyItemScope) : LazyItemScope by real
